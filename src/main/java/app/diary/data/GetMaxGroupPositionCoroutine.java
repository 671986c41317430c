/*
 * Suspendable block that reads, for one date, the value the repository's group DAO returns from
 * countGroups and yields it boxed as an Integer. The caller invokes it with a scope and a
 * continuation; invoke builds a fresh copy through create and runs invokeSuspend on that copy with
 * Unit, so each run gets its own state.
 */
package app.diary.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$getMaxGroupPosition$2", f = "DiaryRepository.kt", l = {}, m = "invokeSuspend")
public final class GetMaxGroupPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final org.threeten.bp.LocalDate date;
    public CoroutineScope scope;
    public final DiaryRepository repository;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetMaxGroupPositionCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetMaxGroupPositionCoroutine(DiaryRepository diaryRepository, org.threeten.bp.LocalDate date, Continuation continuation) {
        super(2, continuation);
        this.repository = diaryRepository;
        this.date = date;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps the captured repository and date while binding the new
        // continuation and receiver scope.
        GetMaxGroupPositionCoroutine getMaxGroupPositionCoroutine = new GetMaxGroupPositionCoroutine(this.repository, this.date, continuation);
        getMaxGroupPositionCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) getMaxGroupPositionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this step was resumed with a failure; the body has no suspending call after
        // this, so it finishes in this single pass.
        ResultKt.throwOnFailure(obj);
        return new Integer(this.repository.getGroupDao().countGroups(this.date));
    }
}
