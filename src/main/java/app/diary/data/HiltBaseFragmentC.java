/*
 * Abstract fragment base that attaches a fragment to Hilt by wrapping its host context, lazily
 * creating a FragmentComponentManager and injecting once on first attach. Each onAttach overload
 * calls initContext and then injectOnce, so the wrapper is ready before the component is asked
 * for; getContext and onGetLayoutInflater return wrapped contexts, and view models are built
 * through Hilt's fragment factory over the default one. Injection hands this fragment, cast to
 * AmrapScoreDialog, to onScoreEntered on the component cast to AmrapScoreListener.
 */
package app.diary.data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragmentC extends d1.c_2 implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so concurrent first calls
        // share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // Fragment
    public Context getContext() {
        // Null is returned only if nothing is attached and no wrapper was built; any other case
        // returns the lazily built wrapper.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override // Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with IllegalStateException when attaching to an activity different from the one
        // the existing wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override // Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // The flag flips before the call, so injection happens at most once per instance; the
            // cast to AmrapScoreDialog throws ClassCastException for any other subclass.
            injected = true;
            ((AmrapScoreListener) generatedComponent()).onScoreEntered((AmrapScoreDialog) this);
        }
    }

    @Override // Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
