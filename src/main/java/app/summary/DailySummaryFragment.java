package app.summary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DateFormatter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.summary.DailySummaryController;
import com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel;

import org.threeten.bp.LocalDate;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class DailySummaryFragment extends HiltBaseFragment implements DailySummaryListener {

    @Inject
    public DateFormatter dateFormatter;

    /**
     * Scoped to this fragment's own store through FragmentHolder and ViewModelStoreProvider, so
     * the view model lives as long as this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(DailySummaryViewModel.class),
        new ViewModelStoreProvider(new FragmentHolder(this)),
        this::getDefaultViewModelCreationExtras,
        null);

    /**
     * Set in onCreate and never null afterwards; onCreateView reads it.
     */
    public LocalDate summaryDate;
    @Inject
    public DailySummaryController controller;
    public View rootView;
    public ProgressBar loadingCircle;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // DialogFragment calls onCreateDialog before onCreateView, which reads rootView from here;
        // the dialog has no parent yet, hence the null root.
        final View inflater = requireActivity().getLayoutInflater()
            .inflate(R.layout.fragment_daily_summary_dialog, null);
        rootView = inflater;
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(),
            R.style.MaterialAlertDialog_Rounded);
        View view = rootView;
        builder.setView(view);
        // A null listener still lets the button dismiss the dialog.
        builder.setPositiveButton(R.string.daily_summary_positive_button, null);
        return builder.create();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
        final ViewGroup container, final Bundle savedInstanceState) {
        TextView dateText = (TextView) rootView.findViewById(R.id.daily_summary_date);
        dateText.setText(dateFormatter.formatDate(summaryDate));
        loadingCircle = (ProgressBar) rootView.findViewById(R.id.daily_summary_loading_circle);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.daily_summary_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(controller.getAdapter());
        controller.setListener(this);
        // After every model build the list jumps back to its first row.
        controller.addModelBuildListener(new ScrollToTopListener(recyclerView));
        ((DailySummaryViewModel) viewModel.getValue()).loading.observe(getViewLifecycleOwner(),
            new LoadingObserver<>(this));
        DailySummaryViewModel model = (DailySummaryViewModel) viewModel.getValue();
        LocalDate date = summaryDate;
        // The loading indicator stays visible until the summaries for the date arrive.
        model.loading.postValue(Boolean.TRUE);
        // Each new list of daily sets makes switchMap drop the previous summary stream and observe
        // a new one.
        LiveData dailySummaries = model.repository.setDao.observeDaily(date);
        Transformations.switchMap(dailySummaries, x -> (LiveData) new DailySummaryLoader<>(model, date).apply(x))
            .observe(getViewLifecycleOwner(), new SummariesObserver<>(this));
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle dateString = getArguments();
        // Missing arguments or a missing key fall back to today; a string not in ISO
        // year-month-day form makes LocalDate.parse throw.
        String dateValue = (dateString != null)
            ? dateString.getString("summary_date") : null;
        LocalDate date = dateValue != null ? LocalDate.parse(dateValue) : null;
        summaryDate = date != null ? date
            : LocalDate.now();
    }

    @Override
    public void onDestroy() {
        // Clears the listener so the controller keeps no reference to this fragment after it is
        // destroyed.
        controller.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDayClicked(final long day) {
        util.NetworkUtils.openStats(requireActivity(), day);
    }
}
