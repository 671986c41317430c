// Adapter: Parceler's org.parceler.Parcels under its obfuscated name: a = unwrap, b = wrap.
package fe;

import android.os.Parcelable;

import org.parceler.Parcels;

public final class d_2 {
    private d_2() {
    }

    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> Parcelable b(T input) {
        return Parcels.wrap(input);
    }
}
