// Adapter: R8-merged static helpers under an obfuscated name. Only the androidx member is here:
// c = androidx.navigation.Navigation.findNavController(activity, viewId).
// (Its b(InputStream, OutputStream, int, int) and d(CharSequence) belong to the Kotlin side and are not written here.)
package t;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class a_2 {
    private a_2() {
    }

    public static NavController c(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
