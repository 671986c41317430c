// Adapter: kotlin.ResultKt under the made-up name common.ResultChecks the decompiled code calls (throwOnFailure);
// hands on to Kotlin's own.
package common;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
