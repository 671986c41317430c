// Adapter: kotlin.LazyKt under its obfuscated name u.a_2 and R8 member name (e = lazy(initializer)); hands on
// to Kotlin's own, so the result is a kotlin.Lazy.
package u;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> e(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
