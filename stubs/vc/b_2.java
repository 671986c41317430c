// Adapter: Hilt's dagger.hilt.internal.GeneratedComponentManager under its obfuscated name; the decompiled Hilt
// base classes implement e() (= generatedComponent), which the default generatedComponent hands on to, so Hilt's
// runtime (EntryPoints, FragmentComponentManager ...) finds their components.
package vc;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
