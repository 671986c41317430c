/*
 * Shows one week of a program as a list. The view holds a RecyclerView backed by the injected
 * controller, and DAO live data for the "id" and "week" arguments pushes the days into that
 * controller. The fragment also does its own Hilt wiring: it wraps its context, builds a component
 * manager lazily and injects itself once when attached. The view model comes from the store that
 * ViewModelStoreProvider supplies for this fragment.
 */
package app.programdetail;

import programlist.ProgramListFragmentInjector;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.epoxyControllers.ProgramDetailViewerController;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.OwnerFragmentProvider;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ViewModelStoreProvider;
import com.allelin.valdaro.ui.programs.programDetailViewer.viewer.ProgramDetailViewerViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * One week page of the program details (arguments "id" = program id, "week"): the days of the week with their
 * groups and sets, from ProgramDetailViewerController.
 */
public final class ProgramDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ProgramDetailViewerController controller;
    public ContextWrapper contextWrapper;
    /**
     * This field is volatile so that the double-checked locking in generatedComponent sees a fully
     * built manager on any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
     */
    public boolean injected = false;

    /**
     * The view model is lazy: it is created on the first getValue(), which happens in onCreateView
     * and not at construction.
     */
    public final Lazy<ProgramDetailViewerViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProgramDetailViewerViewModel.class),
            new ViewModelStoreProvider(new OwnerFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_viewer, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.program_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The controller must already be set by the injection done in onAttach, which runs before
        // onCreateView.
        recyclerView.setAdapter(controller.getAdapter());
        Fragment parent = getParentFragment();
        // The category is set only when the parent is the viewer pager; otherwise the controller
        // keeps its current category.
        if (parent instanceof ProgramDetailViewerPagerFragment) {
            controller.setCategory(((ProgramDetailViewerPagerFragment) parent).programCategory);
        }
        // requireArguments throws if no bundle was set. A missing key reads as 0 for both the id
        // and the week.
        long programId = requireArguments().getLong("id");
        int week = requireArguments().getInt("week");
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view registers a new one.
        viewModel.getValue().programDetailProvider.dao.getDayWithGroupsLiveData(programId, week)
                .observe(getViewLifecycleOwner(), days -> controller.setDays(days));
        return rootView;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, both by getContext and by the onAttach overloads.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The outer check avoids taking the lock once the manager exists. The inner check
            // stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so any later attach skips injection.
            injected = true;
            ((ProgramListFragmentInjector) generatedComponent()).injectProgramDetailFragment(this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so that views inflated for this fragment use the Hilt context
        // wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a host context nor a wrapper, so the method returns null.
        // After attach it always returns the wrapper instead of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory so that injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
