/*
 * Swaps the position values of two day records and saves both with one updateDays call, through
 * the day access object held by the mover. create and invoke follow the same pattern as the other
 * coroutine bodies here: a copy bound to the new continuation, then invokeSuspend.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import com.allelin.valdaro.dataModels.ProgramDayData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.ProgramItemMover$switchDays$2", f = "ProgramItemMover.kt", l = {}, m = "invokeSuspend")
public final class SwitchDaysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ProgramItemMover mover;
    public final ProgramDayData $day;
    public final ProgramDayData $otherDay;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // temp keeps the first day's old position because the next line overwrites it; a day at 1
        // and another at 4 end up at 4 and 1.
        int temp = this.$day.getPosition();
        // Passing the same position on both records leaves them unchanged but still writes them.
        this.$day.setPosition(this.$otherDay.getPosition());
        this.$otherDay.setPosition(temp);
        // Both records go in one list so the two new positions are saved in a single call. The
        // objects are changed in memory first, so anyone holding them sees the swap even if the
        // write fails.
        this.mover.programDayDao.updateDays(CollectionsKt.listOf(this.$day, this.$otherDay));
        return Unit.INSTANCE;
    }

    public SwitchDaysCoroutine(ProgramItemMover mover, ProgramDayData day, ProgramDayData otherDay, Continuation completion) {
        super(2, completion);
        this.mover = mover;
        this.$day = day;
        this.$otherDay = otherDay;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        SwitchDaysCoroutine switchDaysCoroutine = new SwitchDaysCoroutine(this.mover, this.$day, this.$otherDay, completion);
        switchDaysCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) switchDaysCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SwitchDaysCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
