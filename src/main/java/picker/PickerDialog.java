/*
 * Shows a dialog with two side-by-side number wheels, each running 0 to 59. On OK it passes their
 * combined total in seconds to the listener, and cancel passes nothing. The static overload lets
 * Kotlin callers leave out the title, which then falls back to the rest timer title string.
 */
package picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.allelin.valdaro.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

/** Rest time picker (minutes and seconds); hands the picked time in seconds to the listener. */
public final class PickerDialog {
    public NumberPicker minutes;
    public NumberPicker seconds;

    public final void show(FragmentActivity activity, String title, Function1<Object, ?> listener) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        minutes = new NumberPicker(activity);
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        seconds = new NumberPicker(activity);
        seconds.setMinValue(0);
        seconds.setMaxValue(59);
        layout.addView(minutes);
        layout.addView(seconds);
        // OK computes minutes times 60 plus seconds, so 2 and 30 give 150 and the largest value is
        // 3599. The listener receives the total as a boxed Integer.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title != null ? title : activity.getString(R.string.rest_timer_title))
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.invoke(minutes.getValue() * 60 + seconds.getValue()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // Kotlin default-arguments bridge: bit 2 of mask means "no title given"
    public static void show(PickerDialog dialog, FragmentActivity activity, String title, Function1<Object, ?> listener, int mask) {
        dialog.show(activity, (mask & 2) != 0 ? null : title, listener);
    }
}
