/*
 * Hilt wiring for the stats activity. A context-available listener added in the constructor
 * performs injection. The component manager is created once, lazily, under a lock. Default view
 * models are built by HiltViewModelFactories wrapping the activity's own default factory.
 */
package app.stats.hilt;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.HiltViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class StatsActivityBase extends AppCompatActivity implements
  GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public StatsActivityBase() {
        // Registered in the constructor so it is in place before the activity's context becomes
        // available, which is when StatsActivityInjector injects.
        addOnContextAvailableListener(new StatsActivityInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // The volatile check avoids locking once the manager exists, and the second check inside
        // the lock prevents two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this,
                super.getDefaultViewModelProviderFactory());
    }
}
