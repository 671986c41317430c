/*
 * Hilt entry point through which a SettingsFragment gets its dependencies injected.
 */
package app.settings.ui;

import com.allelin.valdaro.ui.settings.SettingsFragment;

public interface SettingsFragmentEntryPoint {
    void injectSettingsFragment(SettingsFragment fragment);
}
