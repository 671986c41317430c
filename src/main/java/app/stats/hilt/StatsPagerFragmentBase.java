/*
 * Hilt wiring for StatsPagerFragment, in the same way as the picker's base class. It wraps the
 * context and inflater in Hilt's context wrapper, creates the FragmentComponentManager lazily
 * under a lock, routes default view models through HiltViewModelFactories and injects once when
 * attached. The inject cast means only StatsPagerFragment can extend it. The two constructors pass
 * an optional content layout id straight to Fragment.
 */
package app.stats.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.allelin.valdaro.ui.stats.StatsPagerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import converters.DateConverter;

public abstract class StatsPagerFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach and kept afterwards; getContext hands this out in place of the
     * host context.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the component is asked to inject, so a second onAttach call finds it true and
     * skips injection.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    @Override
    public final Object generatedComponent() {
        // A volatile field with a second check inside the lock means exactly one manager is
        // published, even with concurrent calls.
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
        // Inflated views receive the wrapped context, so they share this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public StatsPagerFragmentBase() {
        super();
    }

    /**
     * Passes a layout id to Fragment, which then inflates that layout as the fragment's view.
     */
    public StatsPagerFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void inject() {
        if (!injected) {
            // Fails with a ClassCastException unless the component implements StatsPagerInjection
            // and this object is a StatsPagerFragment.
            injected = true;
            ((StatsPagerInjection) generatedComponent()).injectStatsPager(
                    (StatsPagerFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // With no host and no wrapper, it returns null; otherwise it creates the wrapper if needed
        // and returns it.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the framework default, so view models requested without a factory
        // go through Hilt.
        return HiltViewModelFactories.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Requires any existing wrapper to resolve to the same activity passed here;
        // DateConverter.check receives the condition and the message.
        DateConverter.check(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Builds the wrapper before injecting, matching the Activity overload, so either entry
        // point leaves the fragment injected exactly once.
        inject();
    }
}
