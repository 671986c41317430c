/*
 * Deletes through trainingMaxDao.deleteByParent, keyed by a captured long, from inside a suspend
 * lambda bound to a GroupDao. Each invoke makes a new instance through create with the same
 * GroupDao and id and stores the scope in p$. It then runs invokeSuspend, which returns Unit once
 * the DAO call returns.
 */
package app.stats;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.ProgramRepository$deleteMaxByAddedProgramId$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteMaxByAddedProgramIdCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Both captured values are final, so one instance can be invoked repeatedly and every run
    // targets the same parent id.
    public DeleteMaxByAddedProgramIdCall(GroupDao repository, long addedProgramId, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$addedProgramId = addedProgramId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Runs only after throwOnFailure has passed, so a resume with a failed result deletes
        // nothing.
        this.$repository.trainingMaxDao.deleteByParent(this.$addedProgramId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A null completion fails here, before any copy is made or any delete runs.
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        DeleteMaxByAddedProgramIdCall deleteMaxByAddedProgramIdCall = new DeleteMaxByAddedProgramIdCall(this.$repository, this.$addedProgramId, completion);
        deleteMaxByAddedProgramIdCall.p$ = (CoroutineScope) obj;
        return (Continuation) deleteMaxByAddedProgramIdCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteMaxByAddedProgramIdCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $repository;
    public final long $addedProgramId;
}
