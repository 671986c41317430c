// Adapter: androidx.arch.core.util.Function under its obfuscated name; the decompiled mappers implement a(Object)
// (= apply), which the default apply hands on to, so Transformations.map/switchMap take them as they are.
package r;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
