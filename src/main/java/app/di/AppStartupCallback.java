/*
 * Stateless singleton StartupListener whose startup handler reads App.instance into a local and
 * returns without keeping any state.
 */
package app.di;

import com.allelin.valdaro.utils.App;

import startup.StartupListener;
import startup.StartupStatus;

public final class AppStartupCallback implements StartupListener {
    public static final AppStartupCallback INSTANCE = new AppStartupCallback();

    @Override
    public final void onAppStarted(StartupStatus status) {
        App app = App.instance;
    }
}
