// Stand-in: AdMob's AdListener (e = onAdLoaded, H = onAdImpression).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void e() {
    }

    public void H() {
    }
}
