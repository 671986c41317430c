// Adapter: Kotlin's kotlin.jvm.internal.Reflection under its obfuscated name md.s_2 and R8 member name
// (a = getOrCreateKotlinClass); hands on to Kotlin's own.
package md;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
