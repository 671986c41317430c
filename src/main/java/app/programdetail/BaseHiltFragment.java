/*
 * Base fragment that hooks a fragment into Hilt. It lazily builds one FragmentComponentManager,
 * wraps the host context and the layout inflater in Hilt-aware wrappers, and injects on attach.
 * Both onAttach overloads build the wrapper first and then inject once. The injection casts this
 * to ProgramDetailViewerPagerFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
package app.programdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import converters.DateConverter;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock=new Object();
    public boolean injected=false;

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
    public BaseHiltFragment(){
        super();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later calls keep the first wrapper even if the base context
            // changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment get the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting so that a second attach does not inject again.
            this.injected = true;
            ((ProgramDetailViewerPagerFragmentInjector) generatedComponent()).injectFragment((ProgramDetailViewerPagerFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before any attach both are null, and null is returned as a plain fragment would return.
        // Otherwise callers get the wrapper, never the raw host context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. On a first
        // attach the wrapper is null and sameActivity stays true.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        DateConverter.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
