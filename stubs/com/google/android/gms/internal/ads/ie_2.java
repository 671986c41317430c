// Stand-in: AdMob's mediation adapter initializer (zzbnu) under its obfuscated name: s = the instance, G(context,
// appId) initializes the adapters (there are none here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ie_2 {
    public static ie_2 s;

    public ie_2(int kind) {
    }

    public void G(Context context, String appId) {
    }
}
