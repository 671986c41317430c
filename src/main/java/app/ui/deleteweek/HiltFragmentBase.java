/*
 * Base fragment that hands out a context wrapped through Hilt's FragmentComponentManager, creates
 * its tc.f_2 lazily and injects the concrete dialog on attach. Both onAttach overloads wrap the
 * context first and then call injectOnce, whose flag limits injection to one run when both are
 * delivered. The default ViewModel factory and the layout inflater are also routed through Hilt
 * helpers.
 */
package app.ui.deleteweek;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends d1.c_2 implements vc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile tc.f_2 componentManager;
    public boolean injected;
    public final Object lock;

    public HiltFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if super.getContext()
     * changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Double-checked locking on lock; the volatile field makes a fully built tc.f_2 visible to
     * threads that skip the synchronized block.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new tc.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The cast means only a DeleteWeekDialogFragment can use this base; another subclass would
     * fail with ClassCastException.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((DeleteWeekInjector) e()).injectFragment((DeleteWeekDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; after detach super.getContext() is null, but the
        // cached wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach whose existing wrapper, resolved through tc.f_2.b, points at a
        // different activity; the first attach has no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || tc.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
