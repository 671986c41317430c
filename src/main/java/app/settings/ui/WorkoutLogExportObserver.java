/*
 * After a workout log export, shows a rounded dialog that announces success and offers OK and
 * share buttons, then re-enables the workout_csv preference.
 */
package app.settings.ui;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.SettingsFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutLogExportObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object t) {
        final File workoutLog = (File) t;
        final SettingsFragment fragment = this.fragment;
        // A null file throws here, so no dialog appears and the preference is left as it was.
        Intrinsics.checkNotNullExpressionValue(workoutLog, "workoutLog");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
        // dialog message
        builder.setMessage(fragment.getString(R.string.workout_log_export_success));
        // A null listener makes OK simply dismiss the dialog.
        builder.setPositiveButton(fragment.getString(R.string.ok), null);
        // The neutral button passes the exported file to ShareWorkoutLogClickListener.
        builder.setNeutralButton(fragment.getString(R.string.workout_log_export_neutral_button), new ShareWorkoutLogClickListener(fragment, workoutLog));
        builder.show();
        // The preference is re-enabled once the dialog is shown; the step is skipped if no
        // preference has the workout_csv key.
        final Preference workoutCsvPreference = this.fragment.findPreference("workout_csv");
        if (workoutCsvPreference != null) {
            workoutCsvPreference.setEnabled(true);
        }
    }

    public WorkoutLogExportObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
