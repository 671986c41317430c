// Adapter: R8-merged static helpers under the obfuscated name cc.t_2; the members the code calls come from
// kotlin.ResultKt (v = throwOnFailure, d = createFailure) and ThreeTenBP's org.threeten.bp.jdk8.Jdk8Methods
// (l = requireNonNull(value, name)); each hands on to the library's own.
package cc;

import kotlin.ResultKt;
import org.threeten.bp.jdk8.Jdk8Methods;

public final class t_2 {
    private t_2() {
    }

    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> T l(T value, String parameterName) {
        return Jdk8Methods.requireNonNull(value, parameterName);
    }
}
