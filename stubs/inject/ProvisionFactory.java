// Adapter: Dagger's dagger.internal.Factory under the name the decompiled modules use for it.
package inject;

import dagger.internal.Factory;

public interface ProvisionFactory<T> extends Factory<T> {
}
