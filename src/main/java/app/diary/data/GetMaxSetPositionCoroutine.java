/*
 * Suspendable block that passes one long value to the repository's set DAO countByGroup and yields
 * the result boxed as an Integer. invoke builds a fresh copy through create, binding the new
 * continuation and scope, then runs invokeSuspend with Unit on that copy.
 */
package app.diary.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$getMaxSetPosition$2", f = "DiaryRepository.kt", l = {}, m = "invokeSuspend")
public final class GetMaxSetPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long position;
    public CoroutineScope scope;
    public final DiaryRepository repository;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetMaxSetPositionCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetMaxSetPositionCoroutine(DiaryRepository diaryRepository, long position, Continuation continuation) {
        super(2, continuation);
        this.repository = diaryRepository;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copying the repository and the long into a new instance lets the same block be started
        // more than once without sharing continuation state.
        GetMaxSetPositionCoroutine getMaxSetPositionCoroutine = new GetMaxSetPositionCoroutine(this.repository, this.position, continuation);
        getMaxSetPositionCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) getMaxSetPositionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the failure if resumed with one; no suspension point follows, so the DAO call and
        // return happen in one step.
        ResultKt.throwOnFailure(obj);
        return new Integer(this.repository.getSetDao().countByGroup(this.position));
    }
}
