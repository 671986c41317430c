// Adapter: androidx.core.content.ContextCompat under its obfuscated name (b = getColor); hands on to it.
package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
