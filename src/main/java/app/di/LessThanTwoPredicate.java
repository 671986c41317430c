/*
 * Shared stateless predicate that is true when a number's int value is below 2, so 1.9 truncates
 * to 1 and passes while 2.0 fails.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessThanTwoPredicate extends Lambda implements Function1 {
    public static final LessThanTwoPredicate instance = new LessThanTwoPredicate();
    public LessThanTwoPredicate() {
        super(1);
    }

    @Override 
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException.
        return ((Number) obj).intValue() < 2;
    }
}
