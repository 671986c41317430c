// Adapter: kotlin.collections.MapsKt under the made-up name collections.MapUtils the decompiled code calls
// (toSortedMap(map, comparator)); hands on to Kotlin's own.
package collections;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> SortedMap<K, V> toSortedMap(Map<? extends K, ? extends V> map, Comparator<? super K> comparator) {
        return MapsKt.toSortedMap(map, comparator);
    }
}
