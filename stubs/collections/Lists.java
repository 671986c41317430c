// Adapter: kotlin.collections.CollectionsKt under the made-up name collections.Lists the decompiled code calls
// (listOf); hands on to Kotlin's own.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
