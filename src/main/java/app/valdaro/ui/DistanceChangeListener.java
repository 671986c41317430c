/*
 * Stores the chosen distance unit ("m", "mi" or "km") in shared preferences under the key
 * "distance" when one of the three intro radio buttons is checked.
 */
package app.valdaro.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.allelin.valdaro.R;

public final class DistanceChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SharedPreferences preferences;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferences.Editor editor;
        String value;
        switch (checkedId) {
            case R.id.intro_m_button:
                editor = preferences.edit();
                value = "m";
                break;
            case R.id.intro_ml_button:
                editor = preferences.edit();
                value = "mi";
                break;
            case R.id.intro_km_button:
                editor = preferences.edit();
                value = "km";
                break;
            // Any other id, such as the -1 a RadioGroup reports when it is cleared, writes nothing
            // and leaves the stored unit as it was.
            default:
                return;
        }

        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failure to the caller.
        editor.putString("distance", value).apply();
    }

    public DistanceChangeListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
