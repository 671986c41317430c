// Adapter: Hilt's dagger.hilt.android.internal.managers.ComponentSupplier under its obfuscated name (get() builds
// the application's component).
package tc;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public interface e_2 extends ComponentSupplier {
}
