/*
 * Inserts a WorkoutEntry through addedProgramDao.insert of a GroupDao and returns the long the DAO
 * reports, boxed as a Long, from a suspend lambda. invoke sends its scope and continuation to
 * create, which builds a new instance around the same repository and entry. That instance's
 * invokeSuspend performs the insert once and returns immediately.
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
        c = "com.allelin.valdaro.database.ProgramRepository$insertAddedProgramAndGetId$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class InsertAddedProgramAndGetIdCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public InsertAddedProgramAndGetIdCall(GroupDao repository, WorkoutEntry addedProgram, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$addedProgram = addedProgram;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The long from insert is returned unchanged. If the DAO returns 42, the caller receives
        // Long 42 from invoke.
        return new Long(this.$repository.addedProgramDao.insert(this.$addedProgram));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        InsertAddedProgramAndGetIdCall insertAddedProgramAndGetIdCall = new InsertAddedProgramAndGetIdCall(this.$repository, this.$addedProgram, completion);
        insertAddedProgramAndGetIdCall.p$ = (CoroutineScope) obj;
        return (Continuation) insertAddedProgramAndGetIdCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs one insert, so invoking twice calls insert twice with the same entry; how
        // the repeat is handled is up to the DAO.
        return ((InsertAddedProgramAndGetIdCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $repository;
    public final WorkoutEntry $addedProgram;
}
