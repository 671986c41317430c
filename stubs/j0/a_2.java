// Adapter: androidx.core.graphics.ColorUtils under its obfuscated name (c = setAlphaComponent); hands on to it.
package j0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
