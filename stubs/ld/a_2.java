// Adapter: Kotlin's kotlin.jvm.functions.Function0 under its obfuscated name ld.a_2; the project's lambda classes
// implement it (raw, invoke()) and hand them to the libraries, which see a Function0.
package ld;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
