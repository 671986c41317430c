/*
 * Coroutine body that deletes every set of one group through the repository's set DAO. create
 * copies the repository and group id into a new instance bound to the given scope, and invoke runs
 * that copy at once.
 */
package app.diary.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: DiaryRepository.kt */
@DebugMetadata(c = "com.allelin.valdaro.ui.diary.viewer.DiaryRepository$deleteGroupSets$1", f = "DiaryRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteGroupSetsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $groupId;

    public final DiaryRepository repository;
    public CoroutineScope scope;

    public DeleteGroupSetsContinuation(DiaryRepository diaryRepository, int i, Continuation dVar) {
        super(2, dVar);
        this.repository = diaryRepository;
        this.$groupId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        DeleteGroupSetsContinuation deleteGroupSetsContinuation = new DeleteGroupSetsContinuation(this.repository, this.$groupId, dVar);
        deleteGroupSetsContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) deleteGroupSetsContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object dVar) {
        // Each invoke builds a fresh instance through create, so the captured fields are never
        // shared between runs.
        return ((DeleteGroupSetsContinuation) (Continuation) create(obj, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so the DAO delete runs directly on whichever thread
        // executes this body, and the result is always Unit.
        this.repository.getSetDao().deleteByGroup(this.$groupId);
        return Unit.INSTANCE;
    }
}
