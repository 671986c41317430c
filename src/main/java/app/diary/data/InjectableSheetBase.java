/*
 * Adds Hilt injection to a Sheet dialog. Each attach wraps the host context once and then runs
 * inject, which takes the object from e() as a DialogCallback and passes this instance to
 * onDialogReady. e() creates its tc.f_2 holder lazily under componentLock. getContext and
 * onGetLayoutInflater return Hilt context wrappers, and view models are created through Hilt's
 * fragment factory.
 */
package app.diary.data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.maxkeppeler.sheets.core.Sheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableSheetBase extends Sheet implements vc.b_2 {
    /**
     * Volatile so the unlocked first check in e() sees a holder completely built by another
     * thread.
     */
    public volatile tc.f_2 componentManager;

    // Used to ensure that only a single Context is wrapped for Hilt.
    public ContextWrapper contextWrapper;

    public final Object componentLock = new Object();

    /**
     * Set before calling the callback, so whichever onAttach overload runs second finds injection
     * already done.
     */
    public boolean injected = false;

    @Override
    public final Object e() {
        // The outer check skips the lock after the first call; the inner check prevents two
        // threads that both saw null from creating two holders.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new tc.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DialogCallback activityComponent = ((DialogCallback) e());
            // The cast requires this instance to be a OneRepMaxCalcDialog; any other subclass
            // fails here with ClassCastException.
            activityComponent.onDialogReady((OneRepMaxCalcDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap, so null is returned. Once the wrapper exists,
        // it is returned even after the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when tc.f_2.b of the wrapper is this same
        // activity. Re-attaching the instance to another activity fails.
        Preconditions.checkState(
                contextWrapper == null || tc.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
