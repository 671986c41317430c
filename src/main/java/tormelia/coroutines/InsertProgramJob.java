package tormelia.coroutines;

import app.di.ProgramDiaryAdderData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of InsertProgramCoroutine: adds a program to the diary, run by run.
public final class InsertProgramJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public int label;
    public final ProgramDiaryAdderManager manager;
    public final ProgramDiaryAdderData data;

    public InsertProgramJob(ProgramDiaryAdderManager manager, ProgramDiaryAdderData data, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.data = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = new InsertProgramCoroutine(manager, data).invoke(scope, this);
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
        InsertProgramJob job = new InsertProgramJob(manager, data, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InsertProgramJob) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
