// Adapter: kotlinx.coroutines.GlobalScope under its obfuscated name xd.x0_2; q is the GlobalScope object itself.
package xd;

import kotlinx.coroutines.GlobalScope;

public final class x0_2 {
    public static final GlobalScope q = GlobalScope.INSTANCE;

    private x0_2() {
    }
}
