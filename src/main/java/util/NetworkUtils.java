package util;

import android.content.Context;
import android.content.Intent;

import com.allelin.valdaro.utils.App;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getString(int resId) {
        return App.resources.getString(resId);
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, so 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // Shows a message to the user as a long toast.
    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    // Writes a debug line to the log.
    public static void log(String message) {
        android.util.Log.d("Valdaro", message);
    }

    // Starts the launcher activity in a fresh task and ends this process.
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair drops the existing
            // back stack before the launcher activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // Runs even without a launch intent, so the process ends either way.
        Runtime.getRuntime().exit(0);
    }

    // Splits a duration in seconds into whole minutes and the remaining seconds.
    public static app.di.MinutesWithSeconds toMinutesWithSeconds(long totalSeconds) {
        // Example: 125 s gives 2 min 5 s. Java division truncates toward zero, so -65 gives -1 and
        // -5.
        return new app.di.MinutesWithSeconds((int) (totalSeconds / 60), (int) (totalSeconds % 60));
    }

    public static com.allelin.valdaro.utils.Direction getDirection(int from, int to) {
        // Equal positions count as UP; only from < to gives DOWN.
        return from < to ? com.allelin.valdaro.utils.Direction.DOWN : com.allelin.valdaro.utils.Direction.UP;
    }

    public static app.di.MinutesWithSeconds fromMillis(long millis) {
        // Partial seconds are dropped: 61999 ms gives 1 min 1 s.
        return toMinutesWithSeconds(millis / 1000);
    }

    /** Opens the stats of one exercise. */
    public static void openStats(android.app.Activity activity, long exerciseId) {
        Intent intent = new Intent(activity, com.allelin.valdaro.ui.stats.StatsActivity.class);
        intent.putExtra("stats_exercise_id", exerciseId);
        activity.startActivity(intent);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(android.view.View view) {
        view.requestFocus();
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
