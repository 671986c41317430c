/*
 * Keeps the summary of the default_exercise preference equal to the latest default exercise name
 * emitted by the observed value.
 */
package app.settings.ui;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.allelin.valdaro.ui.settings.SettingsFragment;

public final class DefaultExerciseObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object t) {
            final String defaultExercise = (String) t;

            Preference preference = fragment.findPreference("default_exercise");
            // findPreference returns null when no preference has that key, and then the update is
            // skipped.
            if (preference != null) {
                preference.setSummary(defaultExercise);
            }

    }

    public DefaultExerciseObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
