/*
 * Applies addedProgramDao.update to a captured WorkoutEntry through a GroupDao, wrapped as a
 * suspend lambda that ends with Unit. Each invoke makes a new instance through create from the
 * same repository and entry and runs its invokeSuspend. That method updates without suspending,
 * and nothing from the update is passed back to the caller.
 */
package app.stats;

import app.model.WorkoutEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.ProgramRepository$updateAddedProgram$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class UpdateAddedProgramCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The entry is kept by reference, so its fields at run time decide what the update writes.
    public UpdateAddedProgramCall(GroupDao repository, WorkoutEntry addedProgram, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$addedProgram = addedProgram;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Reached only after throwOnFailure has passed.
        this.$repository.addedProgramDao.update(this.$addedProgram);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        UpdateAddedProgramCall updateAddedProgramCall = new UpdateAddedProgramCall(this.$repository, this.$addedProgram, completion);
        updateAddedProgramCall.p$ = (CoroutineScope) obj;
        return (Continuation) updateAddedProgramCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateAddedProgramCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $repository;
    public final WorkoutEntry $addedProgram;
}
