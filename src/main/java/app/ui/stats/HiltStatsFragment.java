/*
 * Hilt base class for StatsRecordsFragment. It wraps the fragment's context and layout inflater
 * with FragmentComponentManager context wrappers, creates the component manager lazily under a
 * lock, and on attach injects the fragment once through the StatsRecordsInjector view of the
 * generated component. It also wraps the default view-model factory with Hilt's fragment factory,
 * so view models resolved through getDefaultViewModelProviderFactory can receive injected
 * dependencies.
 */
package app.ui.stats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltStatsFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Created on first need from the real context; getContext returns this wrapper instead of the
   * plain context.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and AndroidX can deliver both for one attach, so this
   * flag keeps injection to a single run.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context originalContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(originalContext, this);
    }
  }

  @Override
  final public Object generatedComponent() {
    // Double-checked locking on a volatile field: the unlocked check avoids the lock once the
    // manager exists, the locked check keeps two threads from both creating one.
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
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      StatsRecordsInjector injector
          = ((StatsRecordsInjector) generatedComponent());
      // The cast means only a StatsRecordsFragment can be injected here; any other subclass would
      // throw ClassCastException on attach.
      injector.injectStatsRecords((StatsRecordsFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is nothing to wrap, so null is returned instead of wrapping a null
    // context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories
        .getFragmentFactory(this, viewModelFactory);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the same activity; attaching the same instance to a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
