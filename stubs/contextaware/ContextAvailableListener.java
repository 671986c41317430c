// Adapter: androidx.activity.contextaware.OnContextAvailableListener under the name the decompiled code uses; its
// implementations have the real member onContextAvailable(Context).
package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener extends OnContextAvailableListener {
}
