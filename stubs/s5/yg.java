// Stand-in: AdMob's internal initialization callback under its obfuscated name. a() is what the SDK calls when it
// has initialised: the manager is no longer initialising, is initialised, and every waiting listener is told.
package s5;

import java.util.ArrayList;

import startup.StartupListener;

public final class yg {
    public final zg manager;

    public yg(zg manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<StartupListener> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (StartupListener listener : listeners) {
            listener.onAppStarted(manager.c());
        }
    }
}
