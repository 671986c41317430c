// Adapter: kotlin.collections.CollectionsKt (part __IterablesKt) under its obfuscated name cd.c_2 and R8 member
// name (k = collectionSizeOrDefault); hands on to Kotlin's own.
package cd;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static <T> int k(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
