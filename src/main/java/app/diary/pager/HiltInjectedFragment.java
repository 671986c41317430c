/*
 * Adds injection to a d1.c_2 subclass. e() builds one component holder on first use. Each onAttach
 * wraps the base context and then runs inject(), which hands this fragment, cast to
 * AddDayToDiaryDialog, to AddDayCallback.onDialogRequested once. getContext and
 * onGetLayoutInflater serve the wrapped context, and attaching again to a different activity is
 * rejected.
 */
package app.diary.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends d1.c_2 implements vc.b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the holder built under componentLock in e() is seen fully built by every thread.
     */
    public volatile tc.f_2 componentManager;
    public final Object componentLock = new Object();

    public final void initContextWrapper() {
        // Skipped once a wrapper exists, keeping the first one for the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock so two first callers cannot both create a holder.
                if (this.componentManager == null) {
                    this.componentManager = new tc.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // Guards against a second callback, since both onAttach overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((AddDayCallback) e()).onDialogRequested((AddDayToDiaryDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper whenever one exists, even if the superclass context is null by then.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and tc.f_2.b applied to it is not this activity
        // object; checkState then throws.
        if (wrapper != null && tc.f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
