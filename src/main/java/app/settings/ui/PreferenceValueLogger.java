package app.settings.ui;

import androidx.preference.Preference;

import util.NetworkUtils;

public final class PreferenceValueLogger implements Preference.OnPreferenceChangeListener {

    public static final PreferenceValueLogger INSTANCE = new PreferenceValueLogger();

    @Override
    public final boolean onPreferenceChange(Preference preference, final Object value) {
        NetworkUtils.log(value.toString());
        return true;
    }
}
