package util;

import com.allelin.valdaro.utils.App;

// Static helpers the screens and jobs share; only the members called so far.
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getString(int id) {
        return App.resources.getString(id);
    }
}
