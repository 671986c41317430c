// Adapter: kotlin.comparisons.NaturalOrderComparator (internal to the stdlib) under its obfuscated name dd.b_2;
// q is the comparator ComparisonsKt.naturalOrder() returns, i.e. that same object.
package dd;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class b_2 {
    @SuppressWarnings("rawtypes")
    public static final Comparator q = ComparisonsKt.naturalOrder();

    private b_2() {
    }
}
