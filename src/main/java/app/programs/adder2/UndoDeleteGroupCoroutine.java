package app.programs.adder2;

import base.Unit;
import common.ResultChecks;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import functions.Function2;
import runtime.Intrinsics;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$undoDeleteGroup$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class UndoDeleteGroupCoroutine extends SuspendLambda implements Function2 {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    public final ProgramGroupSetList $deletedGroup;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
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
        return ((UndoDeleteGroupCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
