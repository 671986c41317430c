/*
 * Wires a fragment into Hilt injection. On attach it wraps the host context once and then injects
 * once, casting the component to PriveNiaComponent and itself to PriveNiaFragment, so a subclass
 * that is not a PriveNiaFragment fails that cast. generatedComponent lazily builds a single
 * FragmentComponentManager under a lock. getContext and onGetLayoutInflater hand out Hilt-aware
 * wrapped contexts, and the default ViewModel factory is routed through Hilt.
 */
package app.privenia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily by initContextWrapper. It stays null until the first attach, or until the
     * first getContext call while a host context exists.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so that the double-checked creation in generatedComponent shows a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so that injection runs at most once, even when attach callbacks repeat.
     */
    public boolean injected = false;

    /**
     * Wraps super.getContext() rather than this.getContext(). The override returns the wrapper and
     * itself calls this method, so using it here would recurse.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Wraps the inflater's context so that views inflated for this fragment see the
        // fragment-scoped Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant or repeated call does not inject a
            // second time.
            injected = true;
            ((PriveNiaComponent)generatedComponent()).injectFragment((PriveNiaFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and never wrapped. Once the wrapper exists, it is
        // returned even if super.getContext() later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the default factory so that Hilt-annotated ViewModels can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, that is, when the
        // fragment was kept and reattached elsewhere. A first attach, with a null wrapper, always
        // passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The framework's onAttach(Context) can forward to onAttach(Activity), so both overrides
        // may run. The null check in initContextWrapper and the injected flag turn the repeat
        // calls into no-ops.
        initContextWrapper();
        inject();
    }
}
