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

    // Starts the launcher activity in a fresh task and ends this process.
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Runtime.getRuntime().exit(0);
    }

    public static com.allelin.valdaro.utils.Direction getDirection(int from, int to) {
        return from < to ? com.allelin.valdaro.utils.Direction.DOWN : com.allelin.valdaro.utils.Direction.UP;
    }

    public static app.di.MinutesWithSeconds fromMillis(long millis) {
        long totalSeconds = millis / 1000;
        return new app.di.MinutesWithSeconds((int) (totalSeconds / 60), (int) (totalSeconds % 60));
    }
}
