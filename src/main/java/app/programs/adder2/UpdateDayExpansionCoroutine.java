/*
 * Writes one day record back with the day access object's updateDay, taking that object from the
 * repository's programDayDao field. If that field is null, it throws an uninitialized-property
 * exception instead. create copies the body onto the given continuation and records the scope.
 * invoke chains create and invokeSuspend.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import com.allelin.valdaro.dataModels.ProgramDayData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.database.dao.ProgramDayDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$updateDayExpansionStatus$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateDayExpansionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    // The record is saved exactly as it stands when the body runs, so any change made to this
    // object after launch but before execution is included.
    public final ProgramDayData $day;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The field is read directly, so the null check that follows is the only guard before the
        // call.
        ProgramDayDao programDayDao = this.repository.programDayDao;
        if (programDayDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programDayDao");
            throw null;
        }
        // No suspension point follows, so the update runs to its end within this one resumption.
        programDayDao.updateDay(this.$day);
        return Unit.INSTANCE;
    }

    public UpdateDayExpansionCoroutine(QuareRexRepository repository, ProgramDayData day, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$day = day;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        UpdateDayExpansionCoroutine updateDayExpansionCoroutine = new UpdateDayExpansionCoroutine(this.repository, this.$day, completion);
        updateDayExpansionCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) updateDayExpansionCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateDayExpansionCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
