// Adapter: Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager under its obfuscated name
// (e = generatedComponent); the real class is final, so this holds one and hands on.
package tc;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class g_2 {
    private final ServiceComponentManager manager;

    public g_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object e() {
        return manager.generatedComponent();
    }
}
