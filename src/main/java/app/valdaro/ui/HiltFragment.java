/*
 * Base fragment for dependency injection that lazily builds a component holder, wraps its host
 * context, and injects itself once when attached. Both onAttach overloads run ensureContextWrapper
 * and then injectFragment, which calls generatedComponent and casts the result to
 * ZenveRexPagerFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views and lookups go through the fragment's component. Injection casts this instance to
 * ZenveRexPagerFragment.
 */
package app.valdaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allelin.valdaro.fragments.ZenveRexPagerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import hiltlifecycle.HiltViewModelFactories;
import hiltmanager.FragmentComponentHolder;
import androidx.lifecycle.ViewModelProvider;
import converters.DateConverter;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * volatile lets the unlocked null check in generatedComponent see a fully built holder created
   * by another thread.
   */
  public volatile FragmentComponentHolder componentManager;
  public final Object componentLock = new Object();
  /**
   * Makes injection run once even though both onAttach overloads call injectFragment.
   */
  public boolean injected = false;

  public HiltFragment() {
    this.contextWrapper = null;
  }

  public HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.contextWrapper = null;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(),
          this
      );
    }
  }

  public void injectFragment() {
    if (injected)
      return;
    // The flag is set before the injection call, so an injection that throws is not retried on a
    // later attach.
    injected = true;
    ((ZenveRexPagerFragmentInjector)
        generatedComponent()).injectZenveRexPagerFragment((ZenveRexPagerFragment) this);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @Nullable
  public Context getContext() {
    Context superContext = super.getContext();
    // Before the first attach neither context exists, so this returns null; once a wrapper is
    // built it keeps being returned even when the superclass context is null again.
    if (superContext == null && contextWrapper == null) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getViewModelFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the activity behind the existing wrapper must be the one now passed in;
    // the check rejects a different activity with the message below.
    Context appCtx = (contextWrapper == null) ? null : FragmentComponentHolder.unwrapActivity(contextWrapper);

    DateConverter.checkArgument(appCtx == null || appCtx == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapped context, so views inflated by this fragment get the
    // fragment-scoped context instead of the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        layoutInflater,
        this
    ));
  }
}
