/*
 * A one-shot suspend body that, when run, passes a group id and a millisecond value to the group
 * access object's moveGroup and completes with Unit. create makes a fresh copy bound to the given
 * continuation and records the scope there. invoke chains create and invokeSuspend, which is how
 * the coroutine launcher starts it.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$setGroupRestTime$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class SetGroupRestTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    public final long $groupId;
    public final long $restTimeMillis;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the resume value is rethrown before any database call.
        ResultKt.throwOnFailure($result);
        // No suspension point follows, so this call runs to its end within the single resumption.
        this.repository.getProgramGroupDao().moveGroup(this.$groupId, this.$restTimeMillis);
        return Unit.INSTANCE;
    }

    public SetGroupRestTimeCoroutine(QuareRexRepository repository, long groupId, long restTimeMillis, Continuation completion) {
        // Arity 2 matches the Function2 shape: the scope receiver and the continuation.
        super(2, completion);
        this.repository = repository;
        this.$groupId = groupId;
        this.$restTimeMillis = restTimeMillis;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        SetGroupRestTimeCoroutine setGroupRestTimeCoroutine = new SetGroupRestTimeCoroutine(this.repository, this.$groupId, this.$restTimeMillis, completion);
        // scope is set only on copies made through create, never by the constructor.
        setGroupRestTimeCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) setGroupRestTimeCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetGroupRestTimeCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
