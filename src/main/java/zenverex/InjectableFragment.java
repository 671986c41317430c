/*
 * Base fragment that wires Hilt dependency injection into a fragment. On attach, it wraps the host
 * context through FragmentComponentManager and then injects itself once through the component
 * obtained from e(). It serves that wrapped context from getContext and uses it for layout
 * inflation as well. The component holder is created lazily under a lock, and view models get
 * Hilt's fragment factory. The attach overloads must run before getContext returns anything.
 */
package zenverex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tc.f_2;

import vc.b_2;

public abstract class InjectableFragment extends Fragment implements b_2 {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a holder published inside the lock is visible to threads that read it
     * outside the lock.
     */
    public volatile f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once per fragment instance. Later attaches keep the first wrapper,
     * which the check in onAttach(Activity) guards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the unlocked check avoids taking the lock after the first call,
        // and the second check stops two threads from each creating a holder.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context, so they can reach the same component as the
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public void inject() {
        // The flag makes injection happen at most once, even when both onAttach overloads run or
        // the fragment is attached again.
        if (!injected) {
            injected = true;
            ((ZenveRexEntryPoint) e()).injectZenveRex((ZenveRexFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once a wrapper exists, it is returned even
        // after the base context has gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException when a wrapper left from an earlier attach does not match
        // this activity, which happens when the instance is reused with a new host.
        Preconditions.checkState(contextWrapper2 == null || f_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
