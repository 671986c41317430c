/*
 * Stores the chosen weight unit, "kg" or "lb", in shared preferences under the key "weight" when
 * one of the two intro radio buttons is checked.
 */
package app.valdaro.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.allelin.valdaro.R;

public final class WeightChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SharedPreferences preferences;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferences.Editor editor;
        String value;
        switch (checkedId) {
            case R.id.intro_kg_button:
                editor = preferences.edit();
                value = "kg";
                break;
            case R.id.intro_lb_button:
                editor = preferences.edit();
                value = "lb";
                break;
            // Other ids, including the -1 reported when the group is cleared, leave the stored
            // unit untouched.
            default:
                return;
        }

        // apply does not wait for the disk write and gives the caller no result.
        editor.putString("weight", value).apply();
    }

    public WeightChangeListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
