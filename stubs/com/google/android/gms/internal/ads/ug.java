// Stand-in: AdMob's initialization status (zzelu) under its obfuscated name: made for the manager, r = the remote
// object it would call (none here).
package com.google.android.gms.internal.ads;

import s5.zg;
import startup.StartupStatus;

public final class ug implements StartupStatus {
    public final zg manager;
    public Object r;

    public ug(zg manager) {
        this.manager = manager;
    }
}
