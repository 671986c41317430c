// Stand-in: AdMob's R8 lambda from MobileAds initialization under its obfuscated name: run() tells the listener the
// manager's initialization status.
package app.task;

import s5.zg;
import startup.StartupListener;

public final class y_2 implements Runnable {
    public final zg manager;
    public final StartupListener listener;

    public y_2(zg manager, StartupListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAppStarted(manager.g);
    }
}
