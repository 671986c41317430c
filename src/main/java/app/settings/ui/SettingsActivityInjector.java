/*
 * Context-available listener that injects the settings activity through its Hilt component the
 * first time a context is ready.
 */
package app.settings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.allelin.valdaro.ui.settings.SettingsActivity;

public class SettingsActivityInjector implements OnContextAvailableListener {
    public final HiltSettingsActivity activity;

    public SettingsActivityInjector(HiltSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltSettingsActivity activity = this.activity;
        // The shared injected flag stops later context callbacks from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((SettingsActivityEntryPoint) activity.generatedComponent()).injectSettingsActivity((SettingsActivity) activity);
        }
    }
}
