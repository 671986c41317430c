/*
 * Fills the rounding spinners and preselects a saved index from SharedPreferences. Both public
 * methods build an array of labels and pass it, with the stored index, to setUp.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.allelin.valdaro.R;

/**
 * Fills the two spinners of the weight rounding (how to round, and to which multiple in the user's
 * weight unit) and selects the last choice, saved in round_weights_type_pref / round_weights_number_pref.
 */
public final class RoundWeightsSpinnerManager {
    public final Context context;
    public final SharedPreferences preferences;

    public RoundWeightsSpinnerManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final void setUpTypeSpinner(Spinner spinner) {
        // The stored index points into this array, so the order matters: 0, which is also the
        // default, means the first entry. Reordering the entries would change which choice a saved
        // index selects.
        String[] types = {
                context.getString(R.string.dont_round),
                context.getString(R.string.round_nearest),
                context.getString(R.string.round_up),
                context.getString(R.string.round_down)
        };
        setUp(spinner, types, preferences.getInt("round_weights_type_pref", 0));
    }

    public final void setUpNumberSpinner(Spinner spinner) {
        // Any unit other than "lb", including a missing preference, gives the kg list.
        String unit = preferences.getString("weight", "kg");
        String[] numbers = "lb".equals(unit)
                ? new String[]{"1 lb", "2.5 lb", "5 lb", "10 lb"}
                : new String[]{"0.5 kg", "1 kg", "1.25 kg", "2.5 kg", "5 kg"};
        // The default index is the second-to-last entry: index 3, 2.5 kg, in the kg list, or index
        // 2, 5 lb, in the lb list. The same stored index is read against whichever list the unit
        // picks, so after a unit change it can point to a different amount.
        setUp(spinner, numbers, preferences.getInt("round_weights_number_pref", numbers.length - 2));
    }

    private void setUp(Spinner spinner, String[] items, int selection) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An out-of-range index is ignored, for example 4 saved under kg and then read against the
        // four-entry lb list. In that case the spinner keeps its current selection.
        if (selection >= 0 && selection < items.length) {
            spinner.setSelection(selection);
        }
    }
}
