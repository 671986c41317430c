package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import org.threeten.bp.LocalDate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of convertAddedToRegularJob (ConvertAddedToRegularJob.kt): dates the flexible days of an added program from a start date.
public final class ConvertAddedToRegularJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public int label;
    public final ManageProgramsViewModel viewModel;
    public final long programId;
    public final LocalDate startDate;

    public ConvertAddedToRegularJob(ManageProgramsViewModel viewModel, long programId, LocalDate startDate, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.programId = programId;
        this.startDate = startDate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = ConvertAddedToRegularJobKt.convertAddedToRegularJob(viewModel, programId, startDate, this);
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
        ConvertAddedToRegularJob job = new ConvertAddedToRegularJob(viewModel, programId, startDate, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConvertAddedToRegularJob) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
