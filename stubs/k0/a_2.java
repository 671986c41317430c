// Adapter: androidx.core.graphics.drawable.DrawableCompat under its obfuscated name (h = wrap); hands on to it.
package k0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable h(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
