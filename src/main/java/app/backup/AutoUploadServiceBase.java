/*
 * Base for an Android service that creates its tc.g_2 lazily and injects the concrete service once
 * in onCreate.
 */
package app.backup;

import android.app.Service;

import com.allelin.valdaro.backup.AutoUploadService;

public abstract class AutoUploadServiceBase extends Service implements vc.b_2 {
    public final Object lock;
    public volatile tc.g_2 componentManager;
    public boolean injected;

    public AutoUploadServiceBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object e() {
        // Double-checked locking on lock; the volatile field lets threads that skip the
        // synchronized block see a fully built tc.g_2.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new tc.g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, and the cast means only an AutoUploadService
        // instance can use this base; any other subclass fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AutoUploadServiceInjector) e()).injectService((AutoUploadService) this);
        }
        super.onCreate();
    }
}
