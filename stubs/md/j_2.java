// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name md.j_2 and the R8 member names the
// decompiled code calls (a = areEqual, b/d = checkNotNullExpressionValue, c = checkNotNull,
// e = checkNotNullParameter, j = throwUninitializedPropertyAccessException); each hands on to Kotlin's own.
package md;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
