// Adapter: kotlin.collections.MapsKt under the obfuscated name cd.l_2 and R8 member name
// (v = toMap(Iterable<Pair>)); hands on to Kotlin's own.
package cd;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class l_2 {
    private l_2() {
    }

    public static <K, V> Map<K, V> v(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
