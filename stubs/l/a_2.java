// Adapter: kotlin.collections.CollectionsKt under the obfuscated name l.a_2 and R8 member names
// (c = listOf(elements...), d = mutableListOf(elements...)); hands on to Kotlin's own.
package l;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
