/*
 * Inserts an ExerciseRecord through trainingMaxDao.insert of a GroupDao inside a suspend lambda.
 * Unlike the id-returning inserts, it completes with Unit. invoke turns its scope and continuation
 * into a new instance through create, and that instance's invokeSuspend runs the insert once
 * without suspending.
 */
package app.stats;

import app.model.ExerciseRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.allelin.valdaro.database.ProgramRepository$insertTrainingMax$2",
        f = "ProgramRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class InsertTrainingMaxCall extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The record is held by reference and inserted in whatever state it has when invokeSuspend
    // runs.
    public InsertTrainingMaxCall(GroupDao repository, ExerciseRecord trainingMax, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$trainingMax = trainingMax;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // throwOnFailure runs first, so a failed resume never reaches this write.
        this.$repository.trainingMaxDao.insert(this.$trainingMax);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter((Object) completion, (String) "completion");
        InsertTrainingMaxCall insertTrainingMaxCall = new InsertTrainingMaxCall(this.$repository, this.$trainingMax, completion);
        insertTrainingMaxCall.p$ = (CoroutineScope) obj;
        return (Continuation) insertTrainingMaxCall;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertTrainingMaxCall) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoroutineScope p$;
    public final GroupDao $repository;
    public final ExerciseRecord $trainingMax;
}
