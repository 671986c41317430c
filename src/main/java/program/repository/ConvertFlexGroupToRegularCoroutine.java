/*
 * A coroutine body that turns a flex set group into a regular one. It sets the group's virtual day
 * id to 0, works out a concrete date from a start date and the day's position and week, and writes
 * the group back through the repository's group DAO. create builds a fresh instance with the same
 * captured repository, group, date and day data and stores the scope it is given. invoke runs
 * create and then invokeSuspend. The body has no suspension points, so it runs straight through on
 * its first resume, and it mutates the SetGroup object passed in.
 */
package program.repository;

import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.SetGroup;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.threeten.bp.LocalDate;

/** Converts a flex set group to a regular one by clearing its virtual day and calculating its date. */
@DebugMetadata(
        c = "com.allelin.valdaro.ui.programManager.ManageProgramsRepository$convertFlexGroupToRegular$2",
        f = "ManageProgramsRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConvertFlexGroupToRegularCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create from the value it receives; invokeSuspend does not read it.
    public CoroutineScope scope;

    public final ProgramDayData dayData;
    public final LocalDate date;
    public final SetGroup setGroup;
    public final ManageProgramsRepository repository;

    public ConvertFlexGroupToRegularCoroutine(ManageProgramsRepository repository, SetGroup setGroup, LocalDate date, ProgramDayData dayData, Continuation completion) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, completion);
        this.repository = repository;
        this.setGroup = setGroup;
        this.date = date;
        this.dayData = dayData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ConvertFlexGroupToRegularCoroutine coroutine = new ConvertFlexGroupToRegularCoroutine(this.repository, this.setGroup, this.date, this.dayData, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts the body with Unit as the resume value, which throwOnFailure lets through.
        return ((ConvertFlexGroupToRegularCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value is a failure, its exception is rethrown before the group is changed.
        ResultKt.throwOnFailure(result);
        // A virtual day id of 0 detaches the group from its flex day.
        this.setGroup.setVirtualDayId(0L);
        // The new date depends on three inputs: the given start date, the day's position and its
        // week, all passed to the repository's day calculator.
        this.setGroup.setDate(this.repository.dayCalculator.getDayPosition(this.date, this.dayData.getPosition(), this.dayData.getWeek()));
        // The update is persisted after both fields are set, so the stored row holds the new
        // virtual day id and the new date together.
        this.repository.getGroupDao().update(this.setGroup);
        return Unit.INSTANCE;
    }
}
