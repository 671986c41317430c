package statsgraph;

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

/**
 * Base class that holds the Hilt setup of {@link StatsGraphFragment}: it wraps the fragment's context,
 * lazily creates the component manager and injects the fragment once when it is attached.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The Hilt component manager of this fragment, created on first use.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wrapper around the fragment's context, created once the fragment has a context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Lock guarding the lazy creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * Whether the injection has already been done, so that it only happens once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {

        // Double-checked locking creates at most one manager per fragment; the volatile field
        // publishes it.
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
    public void onAttach(Context context) {
        // When hosted by an activity, super.onAttach(Context) also calls onAttach(Activity). So
        // the override below runs first, and both paths then wrap and inject; the null check and
        // the injected flag keep each to once.
        super.onAttach(context);
        // Initialise the contextWrapper, in case it hasn't been initialised yet.
        initContextWrapper();
        // Perform the injection if it hasn't been done yet.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The contextWrapper must point to the same activity that is passed in; the fragment must not
        // be attached to two different activities.
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is null, so this passes. Later it passes only for the
        // same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with a context wrapper that carries this fragment's Hilt components.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // from is static, so the returned inflater is a new one built from the wrapper, which
        // carries this fragment's components.
        return baseLayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Perform the injection, but not more than once per instance.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so a nested call from the other onAttach does not inject
            // again.
            injected = true;
            ((charts.ChartFragmentInjector) generatedComponent()).injectStatsGraphFragment((StatsGraphFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so null is returned. After detach the existing
        // wrapper is still returned, even though super has no context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        // once we're attached, set and always return a context wrapper around the fragment's context
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Lets ViewModels of this fragment be created through Hilt's default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the fragment's current context if this hasn't been done yet.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Every caller gets here only once super.getContext() is non-null or the wrapper
            // already exists, so the wrapper is never built around null.
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }
}
