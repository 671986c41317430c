// Adapter: androidx.navigation.NavArgs under the name the decompiled Safe Args classes use.
package navigation;

import androidx.navigation.NavArgs;

public interface NavigationArgs extends NavArgs {
}
