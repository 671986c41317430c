/*
 * Shows the set groups for one day of a program in a RecyclerView driven by a PriveNiaController.
 * onCreate reads the program id and day from the arguments. onCreateView inflates the layout,
 * attaches the controller's adapter, requests a first model build, and looks up the program as
 * LiveData through the ViewModel's repository DAO. switchMap turns each program update into that
 * day's group list via AddedProgramGroupsMapper, and PriveNiaObserver, tied to the view lifecycle,
 * pushes each non-null list to the controller.
 */
package app.privenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.AddedProgramDao;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaController;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The screen showing the set groups of one workout day
 */
public final class PriveNiaFragment extends BaseHiltFragment {
    /**
     * Assigned in onCreateView. Later reads copy it to a local and throw an uninitialized-property
     * exception if it is null.
     */
    public RecyclerView recyclerView;
    /**
     * Must be set before onCreateView runs. Both the adapter setup and PriveNiaObserver throw when
     * it is null.
     */
    public PriveNiaController controller;
    public long priveNiaId;
    public int priveNiaDay;

    /**
     * Lazily gets PriveNiaViewModel from this fragment's own ViewModelStore: FragmentProvider
     * supplies the fragment, and ViewModelStoreProvider turns it into its store. With a null
     * factory producer, the fragment's default factory is used, and BaseHiltFragment routes that
     * through Hilt.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PriveNiaViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // These keys match what PriveNiaPagerAdapter writes for day pages. Without arguments,
            // both id and day stay 0.
            this.priveNiaId = args.getLong("workout_viewer_id");
            this.priveNiaDay = args.getInt("workout_viewer_day");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_workout_viewer, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        View findViewById = rootView.findViewById(R.id.workout_viewer_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.\u2026out_viewer_recycler_view)");
        this.recyclerView = (RecyclerView)findViewById;
        // requireContext throws if the fragment is detached. Here it returns the Hilt-wrapped
        // context from getContext.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = this.recyclerView;
        // Each field is copied to a local and null-checked, so a missing value fails with a named
        // exception before it is used.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        PriveNiaController priveNiaController = this.controller;
        if (priveNiaController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        recyclerView2.setAdapter(priveNiaController.getAdapter());
        PriveNiaController priveNiaController2 = this.controller;
        if (priveNiaController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Requests a model build right away, before the LiveData below has delivered any groups.
        priveNiaController2.requestModelBuild();
        PriveNiaViewModel priveNiaViewModel = (PriveNiaViewModel)this.viewModel.getValue();
        long priveNiaId = this.priveNiaId;
        int priveNiaDay = this.priveNiaDay;
        // Reaches through the ViewModel into its repository for the DAO, and throws here if that
        // DAO is null.
        AddedProgramDao addedProgramDao = (AddedProgramDao)priveNiaViewModel.repository.addedProgramDao;
        if (addedProgramDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addedProgramDao");
            throw null;
        }
        // Observable lookup of the stored program with id priveNiaId.
        LiveData data = addedProgramDao.getAddedProgramLive(priveNiaId);
        Intrinsics.checkNotNullExpressionValue(data, "addedProgramDao.getAdded\u2026dLiveData(addedProgramId)");
        // switchMap reruns the mapper for each new program value and follows only the latest
        // LiveData it returns. Observing with getViewLifecycleOwner stops delivery when this
        // fragment's view is destroyed.
        Transformations.switchMap(data, new AddedProgramGroupsMapper<>(priveNiaViewModel, priveNiaDay)::apply)
                .observe(getViewLifecycleOwner(), new PriveNiaObserver<>(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
