// Adapter: kotlin.ResultKt under the made-up name results.ResultChecks the decompiled code calls (throwOnFailure);
// hands on to Kotlin's own.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
