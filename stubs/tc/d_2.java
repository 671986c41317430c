// Adapter: Hilt's dagger.hilt.android.internal.managers.ApplicationComponentManager under its obfuscated name
// (e = generatedComponent); the real class is final, so this holds one and hands on.
package tc;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public Object e() {
        return manager.generatedComponent();
    }
}
