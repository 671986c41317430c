/*
 * The constructor's context-available callback injects this instance as a MainActivity through
 * HomeActivityInjector, so any subclass must be MainActivity or the cast fails. generatedComponent
 * builds the activity's component manager on first request and returns its component on every
 * call. The volatile field and the lock ensure that one manager is created even if several threads
 * ask at once.
 */
package diary;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.allelin.valdaro.ui.diary.MainActivity;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import home.HomeActivityInjector;

/**
 * Hilt base of the diary's main activity: injects it once its context is available.
 */
public abstract class BaseDiaryActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseDiaryActivity() {
        addOnContextAvailableListener((Context context) -> {
            // Set before injecting, so a repeated context-available callback does nothing.
            if (!injected) {
                injected = true;
                ((HomeActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
        // Wraps the default factory so that Hilt can supply the activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
