/*
 * Gives ExercisePickerBaseFragment the same Hilt wiring: componentManager is created lazily with
 * double-checked locking, the context and inflater are wrapped through FragmentComponentManager,
 * and the default factory goes through DefaultViewModelFactories. Attaching wraps the context
 * before injecting. injectOnce casts e()'s result to ExercisePickerCallback and passes this object
 * as an ExercisePickerFragment.
 */
package app.programs.adder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.exercise.groupselection.ExercisePickerBaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWrappedSheet extends ExercisePickerBaseFragment implements vc.b_2
{
	public ContextWrapper contextWrapper;
	public boolean injected = false;
	public volatile tc.f_2 componentManager;
	public final Object componentLock = new Object();
	
	@Override
	public final Object e() {
		if (componentManager == null) {
			synchronized (componentLock) {
				// The inner check under the lock keeps creation to one instance when threads race
				// past the outer check.
				if (componentManager == null) {
					componentManager = new tc.f_2(this);
				}
			}
		}
		return componentManager.e();
	}
	
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			// Uses super.getContext() because this class's getContext override calls
			// initContextWrapper and would recurse.
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
	
	public void injectOnce() {
		if (!injected) {
			// Marked before the call, so later attaches skip injection even if this call threw.
			injected = true;
			((ExercisePickerCallback) e()).onExercisePickerReady((ExercisePickerFragment) this);
		}
	}
	
	@Override
	public Context getContext() {
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}
	
	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		final ContextWrapper wrapper = contextWrapper;
		// Passes on the first attach, when no wrapper exists, and on a reattach where tc.f_2.b of
		// the wrapper is the same activity.
		Preconditions.checkState(wrapper == null || tc.f_2.b(wrapper) == activity,
								"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		injectOnce();
	}
	
	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		initContextWrapper();
		injectOnce();
	}
}
