/*
 * Shows a dialog listing the stored AMRAP stats history for one exercise. onCreateDialog inflates
 * the layout and builds the dialog. onCreateView binds the list to the injected controller and
 * starts observing the repository's history, and HistoryObserver pushes each update back into the
 * controller. The exercise id comes from a view model shared with the hosting activity, so the
 * dialog follows the selection made elsewhere in that activity. The layout must be inflated in
 * onCreateDialog before onCreateView reads it.
 */
package jalvitra;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.pager.ActivityViewModelFactories;
import app.diary.pager.ActivityViewModelStores;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetSortMode;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraController;
import com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraViewModel;

import org.threeten.bp.LocalDate;

import util.NetworkUtils;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import y6.b_2;

public final class JalviTraFragment extends HiltBaseFragment {

    /**
     * Set by inject() during onAttach, so it is available from onCreateView onward.
     */
    @Inject
    public JalviTraController controller;

    public View rootView;

    public TextView emptyText;

    /**
     * The view model scoped to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(JalviTraViewModel.class),
            () -> {
                // The store owner is this fragment itself, so this view model lives as long as the
                // fragment and is not shared with the activity.
                Function0<Fragment> ownerProducer = () -> this;
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            }, this::getDefaultViewModelCreationExtras, null);

    /**
     * The view model shared with the hosting activity.
     */
    public final Lazy sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class),
            () -> ActivityViewModelStores.requireViewModelStore(this, "requireActivity()", "requireActivity().viewModelStore"),
            this::getDefaultViewModelCreationExtras,
            () -> ActivityViewModelFactories.requireViewModelFactory(this, "requireActivity()", "requireActivity().defaultViewModelProviderFactory"));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is set in onCreateDialog, which DialogFragment runs while producing the layout
        // inflater before onCreateView, so nothing is inflated here.
        emptyText = requireNotNull(rootView, "rootView").findViewById(R.id.amrap_info_empty_text);

        RecyclerView recyclerView = requireNotNull(rootView, "rootView").findViewById(R.id.amrap_info_recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        Context context = recyclerView.getContext();
        // The divider orientation follows the manager's, which is vertical by default, so the
        // lines fall between rows.
        int orientation = manager.getOrientation();
        ((RecyclerView) recyclerView).addItemDecoration(new DividerItemDecoration(context, orientation));
        ((RecyclerView) recyclerView).setLayoutManager(manager);
        ((RecyclerView) recyclerView).setAdapter(requireNotNull(controller, "controller").getAdapter());

        int secondaryColor = ContextCompat.getColor(requireContext(),
                R.color.colorTextSecondary);
        int primaryAccOfTextColor = ContextCompat.getColor(requireContext(),
                R.color.colorPrimaryAccentedText);
        // Colors are resolved against the themed context and handed to the controller before any
        // history data arrives.
        requireNotNull(controller, "controller").setColors(secondaryColor, primaryAccOfTextColor);
        JalviTraViewModel jalviTraViewModel = (JalviTraViewModel) viewModel.getValue();
        // The exercise id is read once here, so a later change in the shared view model does not
        // rerun this query.
        long amrapHistoryId = getSharedViewModel().getAmrapHistoryInfo().exerciseId;
        // AMRAP sets are requested between fixed, very wide date bounds so that the whole stored
        // history comes back.
        LiveData list = jalviTraViewModel.repository
                .getStatsHistory(amrapHistoryId, SetSortMode.AMRAP, LocalDate.of(1900, 1, 1),
                        LocalDate.of(2100, 1, 1));
        // Observing with the view lifecycle owner stops updates when the dialog's view is
        // destroyed, and each new view creation adds a new observer.
        list.observe(this.getViewLifecycleOwner(), new HistoryObserver<>(this));
        // The view inflated for the dialog doubles as the fragment's view.
        return requireNotNull(rootView, "rootView");
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with no parent because a dialog's content has none, which is why the inflate
        // lint warning is suppressed.
        rootView = inflater.inflate(R.layout.amrap_info_dialog, null);
        b_2 builder = new b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
        builder.p(rootView);
        builder.m(R.string.ok, null);
        builder.l(getString(R.string.amrap_history_goto_stats_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        final JalviTraFragment fragment = JalviTraFragment.this;
                        final FragmentActivity activity = fragment.requireActivity();
                        // The exercise id is read at click time, so the stats opened follow the
                        // shared view model's current selection.
                        NetworkUtils.openStats(activity, fragment.getSharedViewModel().getAmrapHistoryInfo().exerciseId);
                    }
                });
        return builder.a();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) sharedViewModel.getValue();
    }

    /**
     * Fails like a Kotlin lateinit property that is read before it was set.
     */
    private static <T> T requireNotNull(T value, String propertyName) {
        // This call throws instead of returning, so callers never receive null.
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        }
        return value;
    }

    public static final int DEFAULT_VALUE = 0;
}
