/*
 * Checks that RoundWeightsSpinnerManager restores the stored rounding choices into two plain
 * Spinners under the stored weight unit. Each test writes the preferences first, builds the
 * manager over them, sets up the spinners and reads back their selection. With "lb", a type index
 * of 2 selects "Round up" out of four entries, and a number index of 3 selects "10 lb". A number
 * index of 4 under "lb" is not applied, and the spinner stays at position 0.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Spinner;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rounding spinners of the diary adder and the TM editor come back on the last choice, in the user's unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundWeightsSpinnerManagerTest {

    @Test
    public void theLastRoundingChoiceIsSelectedInTheWeightUnit() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once, so the manager sees these values when
        // it reads them.
        preferences.edit().putString("weight", "lb").putInt("round_weights_type_pref", 2).putInt("round_weights_number_pref", 3).apply();
        RoundWeightsSpinnerManager manager = new RoundWeightsSpinnerManager(context, preferences);
        Spinner type = new Spinner(context);
        Spinner number = new Spinner(context);

        // The spinners are set up only after the preferences are written, since the selection
        // comes from them.
        manager.setUpTypeSpinner(type);
        manager.setUpNumberSpinner(number);

        // Type index 2 is the entry "Round up", and the list holds four entries.
        assertEquals("Round up", type.getSelectedItem());
        assertEquals(4, type.getCount());
        // Number index 3 under "lb" is shown with the unit, as "10 lb".
        assertEquals("10 lb", number.getSelectedItem());
    }

    @Test
    public void aStaleNumberChoiceFromTheOtherUnitIsIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Only the number index is written; no type index is stored.
        preferences.edit().putString("weight", "lb").putInt("round_weights_number_pref", 4).apply();
        Spinner number = new Spinner(context);

        new RoundWeightsSpinnerManager(context, preferences).setUpNumberSpinner(number);

        // The stored index 4 is not selected; the spinner keeps its first entry.
        assertEquals(0, number.getSelectedItemPosition());
    }
}
