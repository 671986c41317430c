/*
 * Static helpers for screens. They open the stats screen for one exercise by putting its id in the
 * intent, read strings from the app-wide resources held by App, focus a view and ask for its
 * keyboard, and split a count of seconds into minutes and seconds.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.allelin.valdaro.ui.stats.StatsActivity;
import com.allelin.valdaro.utils.App;

import app.di.MinutesWithSeconds;

/** App-wide helpers the screens call statically. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Opens the stats of one exercise. */
    public static void openStats(Activity activity, long exerciseId) {
        Intent intent = new Intent(activity, StatsActivity.class);
        intent.putExtra("stats_exercise_id", exerciseId);
        activity.startActivity(intent);
    }

    public static String getString(int resId) {
        // App.resources must already be set, or this call throws a NullPointerException.
        return App.resources.getString(resId);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it. The null check covers a
            // missing input service.
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static MinutesWithSeconds toMinutesWithSeconds(long totalSeconds) {
        // Uses integer division and remainder, so 125 gives 2 minutes and 5 seconds. A negative
        // input keeps its sign in both parts, so -65 gives -1 and -5.
        return new MinutesWithSeconds((int) (totalSeconds / 60), (int) (totalSeconds % 60));
    }
}
