// Adapter: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name gd.h_2 and R8 member
// names: the project's suspend lambdas extend it and implement a(value, completion) = create and
// d(result) = invokeSuspend; Kotlin's own create/invokeSuspend hand on to them.
package gd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<?> a(Object value, Continuation<?> completion);

    public abstract Object d(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return d(result);
    }
}
