// Adapter: R8-merged static helpers under an obfuscated name. Only the androidx and Epoxy members are here:
// c = androidx.navigation.Navigation.findNavController(activity, viewId),
// d = com.airbnb.epoxy.IdUtils.hashString64Bit (inlined from EpoxyModel.id(CharSequence)).
// (Its b(InputStream, OutputStream, int, int) belongs to the Kotlin side and is not written here.)
package t;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.airbnb.epoxy.IdUtils;

public final class a_2 {
    private a_2() {
    }

    public static NavController c(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static long d(CharSequence key) {
        return IdUtils.hashString64Bit(key);
    }
}
