// Adapter: kotlin.Result under its obfuscated name bd.e_2 and R8 member name (a = exceptionOrNull, which Kotlin
// compiles to the Java-uncallable `exceptionOrNull-impl`: the Failure's exception, else null). The failure class
// itself is Kotlin's own kotlin.Result.Failure.
package bd;

import kotlin.Result;

public final class e_2 {
    private e_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
