/*
 * Null-tolerant comparison in which null sorts before any non-null value.
 */
package util;

public class Comparisons {
    public static final <T extends Comparable<?>> int compareNullable(final T t, final T t2) {
        // The same reference, including two nulls, gives 0 without calling compareTo;
        // compareNullable(null, 5) gives -1.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;

        } else {
                return ((Comparable<T>)t).compareTo(t2);
        }
    }
}
