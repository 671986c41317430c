// Adapter: kotlin.collections.CollectionsKt under the made-up name collections.Sorting the decompiled code calls
// (sort(list, comparator) = sortWith); hands on to Kotlin's own.
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Sorting {
    private Sorting() {
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
