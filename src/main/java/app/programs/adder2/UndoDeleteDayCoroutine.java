/*
 * Restores a deleted day by handing the saved sets, groups and days of a ProgramStructure to the
 * day access object's insertDaysTree in one call. create builds a copy bound to the given
 * continuation and records the scope. invoke chains create and invokeSuspend so the launcher can
 * start it.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$undoDeleteDay$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class UndoDeleteDayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    // Its three lists are read only when the body runs, so whatever they hold at that moment is
    // what gets inserted.
    public final ProgramStructure $deletedDay;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown here, before anything is inserted.
        ResultKt.throwOnFailure($result);
        // Arguments are passed as sets, then groups, then days; keep that order matched to
        // insertDaysTree's parameters.
        this.repository.getProgramDayDao().insertDaysTree(this.$deletedDay.sets, this.$deletedDay.groups, this.$deletedDay.days);
        return Unit.INSTANCE;
    }

    public UndoDeleteDayCoroutine(QuareRexRepository repository, ProgramStructure deletedDay, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$deletedDay = deletedDay;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        UndoDeleteDayCoroutine undoDeleteDayCoroutine = new UndoDeleteDayCoroutine(this.repository, this.$deletedDay, completion);
        undoDeleteDayCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) undoDeleteDayCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UndoDeleteDayCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
