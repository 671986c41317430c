/*
 * Hilt entry point used to inject the fields of a SettingsActivity.
 */
package app.settings.ui;

import com.allelin.valdaro.ui.settings.SettingsActivity;

public interface SettingsActivityEntryPoint {
    void injectSettingsActivity(SettingsActivity activity);
}
