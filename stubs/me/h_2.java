// Adapter: ThreeTenBP's org.threeten.bp.zone.ZoneRulesInitializer under its obfuscated name me.h_2, for the
// decompiled inline copy of ZoneRulesInitializer.setInitializer: a = its INITIALIZED flag and b = its INITIALIZER
// slot; both are the library's own (private) fields, so ThreeTenBP sees what the code sets there.
package me;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.threeten.bp.zone.ZoneRulesInitializer;

public final class h_2 {
    public static final AtomicBoolean a = (AtomicBoolean) field("INITIALIZED");
    @SuppressWarnings("unchecked")
    public static final AtomicReference<ZoneRulesInitializer> b =
            (AtomicReference<ZoneRulesInitializer>) field("INITIALIZER");

    private h_2() {
    }

    private static Object field(String name) {
        try {
            Field field = ZoneRulesInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ThreeTenBP's ZoneRulesInitializer has no field " + name, e);
        }
    }
}
