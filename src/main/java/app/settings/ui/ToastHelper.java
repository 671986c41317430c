/*
 * Shows a toast whose text is a string resource resolved through the given fragment; duration
 * takes Toast values, 0 for short and 1 for long.
 */
package app.settings.ui;

import android.content.Context;
import android.widget.Toast;

import com.allelin.valdaro.ui.settings.SettingsFragment;

public final class ToastHelper {

    public static void showToast(final SettingsFragment fragment, final int messageResId, final Context context, final int duration) {
        Toast.makeText(
                context,
                fragment.getString(messageResId),
                duration
        ).show();
    }
}
