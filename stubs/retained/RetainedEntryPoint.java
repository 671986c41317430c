// Adapter: Hilt's dagger.hilt.android.components.ActivityRetainedComponent (the type an
// ActivityRetainedComponentBuilder builds) under the name the decompiled retained component uses for it.
package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface RetainedEntryPoint extends ActivityRetainedComponent {
}
