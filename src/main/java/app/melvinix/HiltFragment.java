/*
 * Dialog fragment base that hooks into Hilt: on attach it wraps the context, then injects the
 * fragment once by casting its lazily built component to EditTmsInjector. getContext and
 * onGetLayoutInflater hand out wrappers so views and other callers can reach this fragment's
 * component. The default view model factory is routed through Hilt's fragment factory. injectOnce
 * casts this to EditTmsFragment, so EditTmsFragment is the only subclass it can inject.
 */
package app.melvinix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A {@link DialogFragment} base that sets up Hilt injection for {@link EditTmsFragment}.
 */
public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager {
    // Context wrapper handed out by getContext() so views can reach the fragment's component
    public ContextWrapper contextWrapper;

    /**
     * The volatile field and lock give double-checked creation, so only one manager is built even
     * if threads race.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is made once; later calls keep the first one.
     */
    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrap the inflater so inflated views can reach the fragment's component
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag stops a second injection when both onAttach overloads run during the same attach.
     */
    public void injectOnce() {
        if ( !injected) {
            injected = true;
            ((EditTmsInjector) generatedComponent()).inject((EditTmsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach; once a wrapper exists it is returned even if the base
        // context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must be to the same activity the existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        injectOnce();
    }
}
