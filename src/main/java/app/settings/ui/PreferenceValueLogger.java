/*
 * Preference change listener that logs the new value as text to two loggers and always accepts the
 * change.
 */
package app.settings.ui;

import androidx.preference.Preference;

import h.k_2;
import util.NetworkUtils;

public final class PreferenceValueLogger implements Preference.OnPreferenceChangeListener {

    public static final PreferenceValueLogger INSTANCE = new PreferenceValueLogger();

    @Override
    public final boolean onPreferenceChange(Preference preference, final Object value) {
        // A null new value would throw here before the change is accepted.
        NetworkUtils.log(value.toString());
        k_2.n(value.toString());
        return true;
    }
}
