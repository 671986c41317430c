/*
 * Renders each OneRepMaxCalcResult into the dialog's result text with the unit label, and shows
 * the accuracy note only when reps exceed 10.
 */
package app.diary.data;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;

import app.di.OneRepMaxCalcResult;

public final class OneRepMaxResultObserver<T> implements Observer {
    public final OneRepMaxCalcDialog dialog;

    public OneRepMaxResultObserver(OneRepMaxCalcDialog oneRepMaxCalcDialog) {
        this.dialog = oneRepMaxCalcDialog;
    }

    @Override
    public void onChanged(Object o) {
        OneRepMaxCalcResult it = (OneRepMaxCalcResult) o;
        OneRepMaxCalcDialog dialog = this.dialog;
        TextView resultText = dialog.resultText;
        resultText.setText(dialog.getString(R.string.one_rm_calc_result_text, Double.valueOf(it.result), (String) dialog.unitLabel$delegate.getValue()));
        // Example: 10 reps hides the note (8 is GONE), 11 shows it (0 is VISIBLE).
        if (it.reps > 10) {
            dialog.accuracyText.setVisibility(0);
        } else {
            dialog.accuracyText.setVisibility(8);
        }
    }
}
