// Adapter: kotlinx.coroutines.CoroutineScopeKt under the made-up name h.CoroutineScopes the decompiled code calls
// (create = the CoroutineScope(context) factory); hands on to kotlinx's own, so the result is its CoroutineScope.
package h;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
