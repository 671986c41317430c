// Adapter: the entry point of Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager under the name
// the decompiled components use: serviceBuilder() = serviceComponentBuilder(); the default hands on.
package components;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class ServiceComponents {
    private ServiceComponents() {
    }

    public interface ServiceBuilderEntryPoint extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder serviceBuilder();

        @Override
        default ServiceComponentBuilder serviceComponentBuilder() {
            return serviceBuilder();
        }
    }
}
