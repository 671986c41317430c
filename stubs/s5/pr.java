// Stand-in: AdMob's internal main-thread handler holder (zzbzx) under its obfuscated name.
package s5;

import android.os.Handler;
import android.os.Looper;

public final class pr {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private pr() {
    }
}
