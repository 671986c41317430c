// Adapter: Hilt's marker interface dagger.hilt.internal.GeneratedComponent under the name the decompiled Hilt
// components use for it.
package injection;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}
