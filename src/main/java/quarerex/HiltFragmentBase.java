/*
 * Base sheet that connects a fragment to Hilt. It creates a FragmentComponentManager lazily, wraps
 * the fragment's context and layout inflater so views can reach the component, and injects once on
 * attach. Each onAttach sets up the context wrapper before inject, and getContext returns that
 * wrapper instead of the plain context.
 */
package quarerex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.maxkeppeler.sheets.core.Sheet;
import converters.DateConverter;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodels.HiltViewModelFactories;

public abstract class HiltFragmentBase extends Sheet implements GeneratedComponentManager<Object> {
    // Volatile for the double-checked locking in generatedComponent().
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only by generatedComponent, so that concurrent first calls create a single
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so a second attach, for example through the other onAttach
     * overload, does not inject again.
     */
    public boolean injected = false;

    /**
     * Created on first need and then reused, so getContext returns the same wrapper for the whole
     * attachment.
     */
    public ContextWrapper contextWrapper;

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

    /**
     * The null check means repeated calls from getContext and from both onAttach overloads wrap
     * the context only once.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapper = wrapper;
        }

    }

    public final void setTitle(int titleRes) {
        title(titleRes);
    }

    public final void setText(String titleText) {
        title(titleText);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((QuareRexListener) generatedComponent()).onDialogResult((QuareRexDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, both the base context and the wrapper are null and null is returned;
        // otherwise the wrapper is built if needed and returned in place of the base context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through HiltViewModelFactories.getFragmentFactory, and
        // its result becomes the default factory.
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        String errMsg = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        boolean sameActivity;
        // The flag is true on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the one now attaching; a different activity makes it false, and
        // the flag and message then go to DateConverter.checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        DateConverter.checkState(sameActivity, errMsg);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


}
