// Adapter: kotlinx.coroutines.BuildersKt under the made-up name app.coroutines.CoroutineLauncher the decompiled code calls
// (launch with Kotlin's $default arguments: a bit of `mask` set means "use the default" for context, start);
// hands on to xd.e_2.b, which holds that bridge.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object unused) {
        return xd.e_2.b(scope, context, start, block, mask, unused);
    }
}
