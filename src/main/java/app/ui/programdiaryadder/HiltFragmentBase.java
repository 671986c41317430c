/*
 * Gives a fragment Hilt injection. On attach, it wraps the host context and asks a lazily built
 * fragment component to inject it as a ProgramDiaryAdderFragment. getContext and
 * onGetLayoutInflater both return the wrapped context, so code and inflated views see the same
 * Hilt-aware context. The component manager is built once under a lock and shared by every caller.
 * The injected flag keeps injection to one run per instance. A subclass that is not a
 * ProgramDiaryAdderFragment fails the cast with ClassCastException.
 */
package app.ui.programdiaryadder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that holds the Hilt component of {@link ProgramDiaryAdderFragment} and injects it
 * when the fragment is attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {


  // Lazily initialized by initContextWrapper.
  public ContextWrapper contextWrapper;
  /**
   * volatile lets the unlocked first check in generatedComponent see a manager that another thread
   * has published.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so later onAttach calls skip injection.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext returns the raw host context; calling this class's getContext here would
      // recurse into initContextWrapper.
      Context base = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads from each building their own manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the Hilt fragment context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects the fragment only once.
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ProgramDiaryAdderInjector) generatedComponent()).injectProgramDiaryAdderFragment((ProgramDiaryAdderFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no wrapper made yet, there is nothing to wrap, so null is returned as a
    // plain Fragment would.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt the fragment's default factory, which Hilt uses for building view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A wrapper already tied to a different activity means this instance outlived its first
    // activity; Hilt rejects that with IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initContextWrapper();
    // Runs after super.onAttach and after the wrapper exists, so the host is set when the
    // component is first built.
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    injectFragment();
  }



}
