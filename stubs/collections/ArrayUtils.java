// Adapter: kotlin.collections.ArraysKt under the made-up name collections.ArrayUtils the decompiled code calls
// (asList); hands on to Kotlin's own.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
