// Adapter: kotlinx.coroutines.GlobalScope under the made-up name concurrency.BackgroundScope the decompiled code
// calls; INSTANCE is the GlobalScope object itself.
package concurrency;

import kotlinx.coroutines.GlobalScope;

public final class BackgroundScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
