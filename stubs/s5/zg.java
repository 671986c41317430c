// Stand-in: AdMob's MobileAds initialization manager (zzej) under its obfuscated name, with the members the app's
// inlined MobileAds.initialize/setRequestConfiguration use: a() = the instance, a = listeners waiting for
// initialization, b = lock, c = the settings manager, d = initializing, e = initialized, f = request configuration,
// g = initialization status, b() = SDK version, c() = initialization status, d(context) = creates the settings
// manager. AdMob is not served: initialization completes at once and no ad is ever loaded.
package s5;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.ug;

import m4.i_2;
import q5.b_2;
import startup.StartupListener;
import startup.StartupStatus;

public final class zg {
    private static zg instance;

    public final ArrayList<StartupListener> a = new ArrayList<>();
    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public i_2 f = new i_2(-1, -1, null, new ArrayList<>());
    public ug g;

    public static synchronized zg a() {
        if (instance == null) {
            instance = new zg();
        }
        return instance;
    }

    public String b() {
        return "22.6.0";
    }

    public StartupStatus c() {
        if (g == null) {
            g = new ug(this);
        }
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    // The SDK's settings manager (IMobileAdsSettingManager): N3 = set the initialization callback, C4 = set the
    // adapter registry, b = initialize, b4 = open debug menu/adapter init for an app id; binder calls, so they may
    // throw RemoteException.
    public static final class SettingManager {
        private yg callback;

        public void N3(yg callback) throws RemoteException {
            this.callback = callback;
        }

        public void C4(m9_2 registry) throws RemoteException {
        }

        /**
         * Runs the callback at once on the calling thread, before b() returns, whereas the SDK
         * reports initialization asynchronously.
         */
        public void b() throws RemoteException {
            if (callback != null) {
                callback.a();
            }
        }

        public void b4(String appId, b_2<?> wrapper) throws RemoteException {
        }
    }
}
