// Adapter: Kotlin's kotlin.jvm.functions.Function2 under its obfuscated name ld.p_2; the project's suspend lambdas
// implement it (invoke(scope, continuation)) and hand them to kotlinx.coroutines, which sees a Function2.
package ld;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
