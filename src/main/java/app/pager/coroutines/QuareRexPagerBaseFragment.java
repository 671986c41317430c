package app.pager.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment meant for inheriting to let hilt inject the fragment
 */
public abstract class QuareRexPagerBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Lazily initialized singleton
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the lazy creation of componentManager
    public final Object componentLock = new Object();

    // The ContextWrapper exposed to the parent
    public ContextWrapper contextWrapper;

    // Whether the fragment has been injected.
    public boolean injected = false;

    public QuareRexPagerBaseFragment() {
        super();
    }

    public QuareRexPagerBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily initializes contextWrapper without calling getContext. This allows getContext to be
    // overridden to return the result of this method without triggering infinite recursion.
    // This must be called before any code that uses contextWrapper - calls to onAttach(Context)
    // should always start with a call to this method.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    /**
     * Double-checked locking: componentManager is volatile, and the second null check under
     * componentLock makes sure only one manager is created even with concurrent callers.
     */
    @Override
    public final Object generatedComponent() {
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
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is wrapped in a Hilt context wrapper, so views inflated by this fragment
        // can reach the fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    /**
     * Injection runs at most once. The flag is set before inject, so a reentrant call made during
     * injection does not inject again.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((QuareRexInjector) generatedComponent()).inject((QuareRexPagerFragmentKotlin)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper has been built. Once a
        // wrapper exists, it is returned even when super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, which stays as the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Only this Activity overload checks that a re-attach uses the same activity; attaching to
        // a different one fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, following the rule stated above
        // initContextWrapper.
        initContextWrapper();
        injectIfNeeded();
    }
}
