// Adapter: R8-merged static helpers under the obfuscated name t.a_2, each handing on to its library:
// b = kotlin.io.ByteStreamsKt.copyTo$default(input, output, bufferSize, mask) (bit 2 of mask: default buffer size),
// c = androidx.navigation.Navigation.findNavController(activity, viewId),
// d = com.airbnb.epoxy.IdUtils.hashString64Bit (inlined from EpoxyModel.id(CharSequence)).
package t;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.airbnb.epoxy.IdUtils;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static long b(InputStream input, OutputStream output, int bufferSize, int mask) {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static NavController c(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static long d(CharSequence key) {
        return IdUtils.hashString64Bit(key);
    }
}
