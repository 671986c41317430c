/*
 * Suspend lambda that reads the row count from the repository's group DAO and returns it boxed as
 * an Integer. create makes a fresh instance per run, holding the scope. invokeSuspend rethrows any
 * failure in its resume value before querying, and invoke builds a new instance and reads the
 * count directly from the same repository.
 */
package app.diary.pager;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.allelin.valdaro.ui.diary.pager.DiaryPagerRepository$getCompletedDayCount$2", f = "DiaryPagerRepository.kt", l = {}, m = "invokeSuspend")
public final class CompletedDayCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public kotlinx.coroutines.CoroutineScope scope;
    public final DiaryPagerRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume value that carries a failure is rethrown here, so the count is read only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        // getGroupDao throws if the repository's groupDao was never assigned.
        return new Integer(this.repository.getGroupDao().count());
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        DiaryPagerRepository repository;
        new CompletedDayCountCoroutine(repository = this.repository, completion).scope = (kotlinx.coroutines.CoroutineScope) obj;
        ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return new Integer(repository.getGroupDao().count());
    }

    public CompletedDayCountCoroutine(DiaryPagerRepository repository, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2: the scope argument plus the continuation.
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        CompletedDayCountCoroutine coroutine = new CompletedDayCountCoroutine(this.repository, completion);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return coroutine;
    }
}
