/*
 * Restores a deleted group by passing the saved groups and sets of a ProgramGroupSetList to the
 * group access object's replaceGroupsTree in one call. create builds a copy bound to the given
 * continuation and stores the scope. invoke runs create and then invokeSuspend so the launcher can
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

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$undoDeleteGroup$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class UndoDeleteGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    // The groups and sets lists are read only when the body runs, so their contents at that moment
    // are what gets written.
    public final ProgramGroupSetList $deletedGroup;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown here, before the replace call.
        ResultKt.throwOnFailure($result);
        // Groups come before sets here, the reverse of the day undo; keep the order matched to
        // replaceGroupsTree's parameters.
        this.repository.getProgramGroupDao().replaceGroupsTree(this.$deletedGroup.groups, this.$deletedGroup.sets);
        return Unit.INSTANCE;
    }

    public UndoDeleteGroupCoroutine(QuareRexRepository repository, ProgramGroupSetList deletedGroup, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$deletedGroup = deletedGroup;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        UndoDeleteGroupCoroutine undoDeleteGroupCoroutine = new UndoDeleteGroupCoroutine(this.repository, this.$deletedGroup, completion);
        undoDeleteGroupCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) undoDeleteGroupCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UndoDeleteGroupCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
