/*
 * Removes rows through programSetDao.deleteByExerciseId for one captured exercise id, reached
 * through the GroupDao held in $setRepository. The call is wrapped in a two-argument suspend
 * lambda. invoke hands its scope and continuation to create, which clones the captured state into
 * a new instance. That instance's invokeSuspend performs the delete synchronously and yields Unit.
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
        c = "com.allelin.valdaro.database.ProgramRepository$deleteProgramSetsByExerciseId$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteProgramSetsByExerciseIdCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Only the programSetDao field of the passed GroupDao is used by this lambda.
    public DeleteProgramSetsByExerciseIdCall(GroupDao setRepository, long exerciseId, Continuation completion) {
        super(2, completion);
        this.$setRepository = setRepository;
        this.$exerciseId = exerciseId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Nothing here switches dispatcher, so the database call runs on whatever thread resumes
        // this lambda, and the caller chooses where that is.
        this.$setRepository.programSetDao.deleteByExerciseId(this.$exerciseId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        DeleteProgramSetsByExerciseIdCall deleteProgramSetsByExerciseIdCall = new DeleteProgramSetsByExerciseIdCall(this.$setRepository, this.$exerciseId, completion);
        deleteProgramSetsByExerciseIdCall.p$ = (CoroutineScope) obj;
        return (Continuation) deleteProgramSetsByExerciseIdCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke produces a new instance, so concurrent invocations do not share a
        // continuation.
        return ((DeleteProgramSetsByExerciseIdCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $setRepository;
    public final long $exerciseId;
}
