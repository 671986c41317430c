/*
 * Gives a dialog fragment Hilt member injection. On attach it wraps the host context, builds a
 * fragment component manager once, and passes the fragment to that component's injectFragment. The
 * wrapped context is returned from getContext and used for layout inflation, so views and lookups
 * see the Hilt component. The view model factory is routed through Hilt's fragment factory. The
 * attach callbacks must run before injected members are read.
 */
package jalvitra;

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

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Monitor for the one-time creation of componentManager in generatedComponent.
    */
   public final Object lock = new Object();
   public ContextWrapper contextWrapper;
   /**
    * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   public final void ensureContextWrapper() {
      // The wrapper is created once and then reused; a change of host is caught in
      // onAttach(Activity) rather than by rewrapping here.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager
            == null) {
         // Double-checked locking: only the first caller inside the lock creates the manager, so
         // concurrent callers share one component.
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context context = FragmentComponentManager.createContextWrapper(inflater, this);
      return LayoutInflater.from(context);
   }

   public void inject() {
      // The flag is set before injecting, so if both onAttach overloads run for one attach, the
      // second call does nothing.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectFragment((JalviTraFragment) this);
      }

   }

   @Override
   public Context getContext() {
      // Before attach there is neither a base context nor a wrapper, so null is returned just as a
      // plain fragment would return it.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      }

      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to this same activity, so a retained
      // fragment moved to a new activity fails the check below.
      boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }
}
