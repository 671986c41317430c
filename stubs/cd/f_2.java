// Adapter: kotlin.collections.CollectionsKt (part ___CollectionsKt) under its obfuscated name cd.f_2 and R8 member
// names (v = toIntArray(Collection<Integer>), y = toMutableList(Collection)); hands on to Kotlin's own.
package cd;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {
    }

    public static int[] v(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> y(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
