/*
 * Issues setDao.deleteByExerciseId for one exercise id held by a suspend lambda over a
 * SetRepository. The Function2 entry point, invoke, makes a new instance through create, carrying
 * over the repository and id and storing the scope. It then runs that instance's invokeSuspend,
 * which deletes and returns Unit without suspending.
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
        c = "com.allelin.valdaro.database.SetRepository$deleteSetsByExerciseId$2",
        f = "SetRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteSetsByExerciseIdCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public DeleteSetsByExerciseIdCall(SetRepository setRepository, long exerciseId, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$exerciseId = exerciseId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Unlike the program-id delete in DeleteSetsByAddedProgramIdCall, the id reaches the DAO
        // as a full long with no narrowing.
        this.$setRepository.setDao.deleteByExerciseId(this.$exerciseId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        // The copy shares the same repository reference, so all copies act on one setDao.
        DeleteSetsByExerciseIdCall deleteSetsByExerciseIdCall = new DeleteSetsByExerciseIdCall(this.$setRepository, this.$exerciseId, completion);
        deleteSetsByExerciseIdCall.p$ = (CoroutineScope) obj;
        return (Continuation) deleteSetsByExerciseIdCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast is needed because create is declared to return a plain Continuation.
        return ((DeleteSetsByExerciseIdCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final SetRepository $setRepository;
    public final long $exerciseId;
}
