// Adapter: kotlin.collections.ArraysKt under its obfuscated name cd.b_2 and R8 member name
// (t = toList(int[])); hands on to Kotlin's own.
package cd;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class b_2 {
    private b_2() {
    }

    public static List<Integer> t(int[] array) {
        return ArraysKt.toList(array);
    }
}
