/*
 * Hilt base class for the settings activity. The constructor registers SettingsActivityInjector,
 * so injection runs once as soon as the activity's context becomes available. The component
 * manager is built lazily under a lock, and the default ViewModel factory is routed through Hilt
 * for injected view models.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSettingsActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Read and set by SettingsActivityInjector so that the activity is injected only once.
     */
    public boolean injected = false;

    public HiltSettingsActivity() {
        addOnContextAvailableListener(new SettingsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; volatile makes the finished manager visible to other
        // threads.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
