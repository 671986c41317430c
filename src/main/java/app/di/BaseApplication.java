/*
 * Application base that supplies a StrengthAppComponent built on an AppModule of this application,
 * and in onCreate hands itself to the component's e() result as an AppReadyListener before the
 * framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.allelin.valdaro.utils.App;

import modules.AppModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements vc.b_2 {

    public final tc.d_2 component = new tc.d_2(new ComponentSupplier() {
        @Override
        public Object get() {
            return new StrengthAppComponent(new AppModule(BaseApplication.this));
        }
    });

    @Override
    public final Object e() {
        return component.e();
    }

    /**
     * The cast to App inside onCreate fails unless the concrete application subclass is an App.
     */
    @Override
    public void onCreate() {
        ((AppReadyListener) component.e()).onAppReady((App) this);
        super.onCreate();
    }
}
