// Adapter: ThreeTenABP's com.jakewharton.threetenabp.AndroidThreeTen under its obfuscated name ga.a_2, for the
// decompiled inline copy of AndroidThreeTen.init: a = its (private) `initialized` flag, the library's own field.
package ga;

import com.jakewharton.threetenabp.AndroidThreeTen;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final AtomicBoolean a = initialized();

    private a_2() {
    }

    private static AtomicBoolean initialized() {
        try {
            Field field = AndroidThreeTen.class.getDeclaredField("initialized");
            field.setAccessible(true);
            return (AtomicBoolean) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ThreeTenABP's AndroidThreeTen has no field initialized", e);
        }
    }
}
