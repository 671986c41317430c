// Stand-in: AdMob's internal flag list (zzbbm) under its obfuscated name: a(context) loads the flags (nothing to load
// here); i3 = whether the SDK's initialization functionality is available (it is: initialization completes).
package s5;

import android.content.Context;

public final class xh {
    public static final rh<Boolean> i3 = new rh<>(true);

    private xh() {
    }

    public static void a(Context context) {
    }
}
