// Adapter: Kotlin's kotlin.jvm.internal.Lambda (base class of compiled lambdas) under its obfuscated name md.k_2;
// the project's lambda classes extend it (raw) with super(arity) and implement a FunctionN; it is Kotlin's own Lambda.
package md;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
