// Adapter: kotlin.comparisons.ReverseOrderComparator (package-private in the stdlib, so Java cannot name it) under
// the name dd.ReverseOrderComparator the decompiled code calls; INSTANCE is the comparator
// ComparisonsKt.reverseOrder() returns, i.e. that same object.
package dd;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseOrderComparator {
    @SuppressWarnings("rawtypes")
    public static final Comparator INSTANCE = ComparisonsKt.reverseOrder();

    private ReverseOrderComparator() {
    }
}
