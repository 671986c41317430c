// Adapter: androidx.navigation.Navigation's static findNavController(Activity, int) under the class name the
// decompiled code uses; hands on to it.
package nav;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavHostLookup {
    private NavHostLookup() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
