package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import app.model.WorkoutEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of deleteProgramJob (DeleteProgramJob.kt): removes an added program with its days, sets and training maxes from the diary.
public final class DeleteProgramJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public int label;
    public final ManageProgramsViewModel viewModel;
    public final WorkoutEntry addedProgram;

    public DeleteProgramJob(ManageProgramsViewModel viewModel, WorkoutEntry addedProgram, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.addedProgram = addedProgram;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = DeleteProgramJobKt.deleteProgramJob(viewModel, addedProgram, this);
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
        DeleteProgramJob job = new DeleteProgramJob(viewModel, addedProgram, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeleteProgramJob) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
