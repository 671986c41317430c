/*
 * Suspendable block that inserts one SetGroup through the repository's group DAO and yields Unit.
 * invoke creates a fresh copy via create, binding the scope and continuation, and runs
 * invokeSuspend with Unit on that copy.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$insertGroup$1", f = "DiaryRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetGroup group;
    public CoroutineScope scope;
    public final DiaryRepository repository;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InsertGroupCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InsertGroupCoroutine(DiaryRepository diaryRepository, SetGroup setGroup, Continuation continuation) {
        super(2, continuation);
        this.repository = diaryRepository;
        this.group = setGroup;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same repository and group.
        InsertGroupCoroutine insertGroupCoroutine = new InsertGroupCoroutine(this.repository, this.group, continuation);
        insertGroupCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) insertGroupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure passed in on resume before touching the database.
        ResultKt.throwOnFailure(obj);
        // The insert runs directly inside invokeSuspend with no suspension, on whatever thread the
        // caller's dispatcher provides.
        this.repository.getGroupDao().insert(this.group);
        return Unit.INSTANCE;
    }
}
