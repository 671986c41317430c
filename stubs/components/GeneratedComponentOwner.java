// Adapter: Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the decompiled Hilt base classes
// use for it; they implement its real member generatedComponent().
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
