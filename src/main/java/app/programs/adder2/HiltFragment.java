/*
 * Gives a plain fragment its Hilt wiring. The tc.f_2 in componentManager is built on the first e()
 * call, and the context and inflater are wrapped through FragmentComponentManager. The default
 * ViewModel factory is passed through DefaultViewModelFactories. Each onAttach overload wraps the
 * context and then runs the one-time injection, which casts e()'s result to ProgramSetCallback and
 * passes this object as a QuareRexFragment.
 */
package app.programs.adder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements vc.b_2 {
	public ContextWrapper contextWrapper;
	public boolean injected;
	/**
	 * Volatile so that a thread seeing it non-null in e() also sees the fully built object, while
	 * componentLock guards its creation.
	 */
	public volatile tc.f_2 componentManager;
	public final Object componentLock;
	
	@Override
	public final Object e() {
		if (componentManager == null) {
			synchronized (componentLock) {
				// Rechecked under the lock so that two threads passing the outer check still build
				// only one instance.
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
			// The flag is set before the call, so a later attach, or an injection that threw,
			// never injects again.
			injected = true;
			((ProgramSetCallback) e()).injectQuareRexFragment((QuareRexFragment) this);
		}
	}
	
	@Override
	public Context getContext() {
		// This returns null only while neither the host context nor a wrapper exists. Once
		// wrapped, the wrapper is returned even if super.getContext() is null again.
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
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		
		Preconditions.checkState(contextWrapper == null || tc.f_2.b(contextWrapper) == activity,
								"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.injectOnce();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.injectOnce();
	}
	
	{
		// The instance initializer runs before any constructor body, so the lock exists before e()
		// can be reached.
		this.componentLock = new Object();
		this.injected = false;
	}
}
