// Stand-in: AdMob's AdMobAdapter, the key of the network extras (npa).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
