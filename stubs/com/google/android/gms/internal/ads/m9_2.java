// Stand-in: AdMob's adapter registry (zzboc) under its obfuscated name; it holds nothing.
package com.google.android.gms.internal.ads;

public final class m9_2 {
}
