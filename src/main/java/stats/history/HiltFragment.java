/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. Both onAttach overloads
 * create a context wrapper around the attached context and then inject once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and context lookups go through
 * the wrapper. The component manager behind e() is built lazily under a lock, and its result is
 * what injectIfNeeded casts to StatsHistoryFragmentInjector.
 */
package stats.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements vc.b_2 {
    /** Lazily created component manager. */
    public volatile tc.f_2 componentManager;
    /** A context wrapper for injection. */
    public ContextWrapper contextWrapper;
    /** Whether this fragment has injected itself yet. */
    public boolean injected = false;
    /** Guards the lazy creation of the component manager. */
    public final Object componentLock = new Object();

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new tc.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once; later calls keep the first wrapper even if the fragment is
            // attached again.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so injection is attempted at most once even if
            // it throws. The casts need e() to return a StatsHistoryFragmentInjector and this to
            // be a StatsHistoryFragment, otherwise a ClassCastException is thrown.
            injected = true;
            ((StatsHistoryFragmentInjector) e()).inject((StatsHistoryFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attachment, when there is neither a base context nor a wrapper, null is returned.
        // Once a wrapper exists it is returned even after the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards reattachment: an existing wrapper must belong to the same activity, otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(this.contextWrapper == null
                        || tc.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
