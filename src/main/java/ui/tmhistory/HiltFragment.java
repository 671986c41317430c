/*
 * Base dialog fragment that sets up Hilt injection for its subclass. It lazily creates a component
 * manager, wraps the fragment's context so that getContext and layout inflation go through Hilt's
 * context wrapper, and routes the default view model factory through Hilt. Both onAttach overloads
 * build the wrapper first and then call injectOnce. injectOnce casts the component to
 * TmHistoryDialogInjector and this fragment to TmHistoryDialogFragment, so only that subclass can
 * be injected here.
 */
package ui.tmhistory;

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

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager {

	public ContextWrapper contextWrapper;
	/**
	 * Volatile so that the double-checked creation in generatedComponent hands other threads a
	 * fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	// Synchronizes modifications to componentManager
	public final Object componentLock = new Object();
	/**
	 * Set before injecting, so a repeated attach does not inject a second time.
	 */
	public boolean injected = false;


	/**
	 * Ititializes context wrapper if it is null.
	 */
	public final void initContextWrapper() {
		// The wrapper is built only once; later calls reuse it.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	/**
	 * @return Component associated with current fragment.
	 */
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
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
		// Views inflated by this fragment receive the Hilt-wrapped context instead of the plain
		// one.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Injects only once
	 */
	public void injectOnce() {
		if (!injected) {
			injected = true;
			((TmHistoryDialogInjector) generatedComponent()).inject2((TmHistoryDialogFragment) this);
		}
	}

	@Override
	public Context getContext() {
		// Before attach, both the base context and the wrapper are null, so null is returned
		// rather than wrapping a null context.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// If a wrapper already exists, it must belong to this same activity; attaching to a
		// different activity fails with the given message.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// If both onAttach overloads run, the injected flag limits injection to one time.
		injectOnce();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		injectOnce();
	}
}
