// Adapter: kotlin.Result under the made-up name result.Outcome the decompiled code calls (exceptionOrNull, which
// Kotlin compiles to the Java-uncallable `exceptionOrNull-impl`: the Failure's exception, else null). The failure
// class itself is Kotlin's own kotlin.Result.Failure.
package result;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
