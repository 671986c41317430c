package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of updateStartDateJob (UpdateStartDateJob.kt): moves the clicked program's days by a number of days.
public final class UpdateStartDateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public int label;
    public final ManageProgramsViewModel viewModel;
    public final long days;

    public UpdateStartDateJob(ManageProgramsViewModel viewModel, long days, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.days = days;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = UpdateStartDateJobKt.updateStartDateJob(viewModel, days, this);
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
        UpdateStartDateJob job = new UpdateStartDateJob(viewModel, days, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateStartDateJob) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
