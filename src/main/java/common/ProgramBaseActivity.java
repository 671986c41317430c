/*
 * Hilt base for the program screen. The constructor registers a context-available callback that
 * injects this instance as a ProgramActivity through WelcomeActivityInjector, so a subclass that
 * is not ProgramActivity fails on that cast. generatedComponent creates the activity component on
 * first request and reuses it afterwards. Double-checked locking on a volatile field builds a
 * single manager even when several threads call at once.
 */
package common;

import androidx.lifecycle.ViewModelProvider;

import com.allelin.valdaro.ui.programs.ProgramActivity;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import welcome.WelcomeActivityInjector;

public abstract class ProgramBaseActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ProgramBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag stops a repeated context-available callback from injecting a second time.
            if (!injected) {
                injected = true;
                ((WelcomeActivityInjector) generatedComponent()).injectProgramActivity((ProgramActivity) this);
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
