/*
 * Gives CloudBackupFragment its Hilt setup. On attach, the fragment's context is wrapped once in a
 * component-aware wrapper and the fragment is injected once. After that, getContext, the layout
 * inflater and the default view model factory all hand out Hilt-aware versions. The component
 * manager is created lazily under a lock, and the injected flag makes repeated attaches skip
 * injection.
 */
package app.cloudbackup.ui;

import help.HelpFragmentInjector;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt's base of the cloud backup dialog: injects its fields and gives its view model the app's factory.
public abstract class CloudBackupFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Wrapper returned by getContext; it stays null until the first attach builds it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a manager published inside the lock is seen by the unlocked check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set to true before the injection call, so a second attach never injects twice.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the host context
     * has changed.
     */
    public final void createContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check avoids the lock once a manager exists, and the
        // second check under componentLock stops two threads from each creating one.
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
     * Wraps the inflater's context too, so views inflated for this dialog see the component rather
     * than the bare host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Casts the generated component to HelpFragmentInjector and passes this object cast to
     * CloudBackupFragment; the second cast only holds when the concrete class is
     * CloudBackupFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HelpFragmentInjector) generatedComponent()).injectHelpPopupFragment((CloudBackupFragment) this);
        }
    }

    /**
     * Returns null only before any attach, when there is neither a host context nor a wrapper;
     * otherwise it builds the wrapper if needed and returns it instead of the raw context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        createContextWrapper();
        return componentContext;
    }

    /**
     * Hilt's factory wraps the default one, so Hilt view models get their dependencies and the
     * others fall back to the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    /**
     * Unlike the Activity overload, this one does not check that an existing wrapper matches the
     * new context before reusing it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }
}
