/*
 * Base for the manage-programs fragment that wires it into dependency injection. When the fragment
 * attaches, it wraps the host context in a component-aware wrapper and injects the fragment once,
 * through a component created lazily under a lock. getContext and onGetLayoutInflater hand out
 * that wrapper so views and lookups use the injected context. The default ViewModel factory is
 * wrapped so view models can be injected as well. The wrapper is created before injection, and the
 * componentInjected flag stops a second onAttach from injecting the fragment again.
 */
package program.repository;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import converters.DateConverter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import hiltviewmodel.HiltViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

public abstract class ManageProgramsBaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a second onAttach skips injection.
   */
  public boolean componentInjected = false;

  /**
   * Created once and then reused; it stays null until the fragment first attaches.
   */
  public ContextWrapper contextWrapper;

  public ManageProgramsBaseFragment() {
  }

  public ManageProgramsBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before injection, because the injected component is tied to this
    // fragment's context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is re-attached to an activity other than the one its existing wrapper
    // was built from.
    DateConverter.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views inflated by this fragment see the component-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initializeComponentContext() {
    // Built from the base context at most once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, when neither a base context nor a wrapper exists, to
    // match an unattached fragment.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is only taken while no manager exists, and the second check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment are built by the injection
    // framework.
    return HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast assumes this object is a ManageProgramsFragment and that the generated component
    // implements ManageProgramsFragmentInjector.
    if (!componentInjected) {
      componentInjected = true;
      ((ManageProgramsFragmentInjector) generatedComponent()).inject((ManageProgramsFragment) this);
    }
  }
}
