package app.detail.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of deleteProgram (DeleteProgramJob.kt): deletes a program with its days, groups and sets.
public final class DeleteProgramJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public int label;
    public final ProgramDetailViewerRepository repository;
    public final long programId;

    public DeleteProgramJob(ProgramDetailViewerRepository repository, long programId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.programId = programId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = DeleteProgramJobKt.deleteProgram(scope, repository, programId, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteProgramJob job = new DeleteProgramJob(repository, programId, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeleteProgramJob) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
