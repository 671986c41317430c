/*
 * Writes one group record back with the group access object's updateGroup, taking that object from
 * the repository's programGroupDao field. If that field is null, it throws an
 * uninitialized-property exception instead. create copies the body onto the given continuation and
 * stores the scope. invoke runs create and then invokeSuspend.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.database.dao.ProgramGroupDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$updateGroupExpansionStatus$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateGroupExpansionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QuareRexRepository repository;
    // The record is saved as it stands when the body runs, so changes made to this object after
    // launch but before execution are included.
    public final ProgramGroupData $group;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown here, before the access object is read.
        ResultKt.throwOnFailure($result);
        // The field is read directly, so the null check that follows is the only guard before the
        // call.
        ProgramGroupDao programGroupDao = this.repository.programGroupDao;
        if (programGroupDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programGroupDao");
            throw null;
        }
        // No suspension point follows, so the update runs to its end within this one resumption.
        programGroupDao.updateGroup(this.$group);
        return Unit.INSTANCE;
    }

    public UpdateGroupExpansionCoroutine(QuareRexRepository repository, ProgramGroupData group, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$group = group;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        UpdateGroupExpansionCoroutine updateGroupExpansionCoroutine = new UpdateGroupExpansionCoroutine(this.repository, this.$group, completion);
        updateGroupExpansionCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) updateGroupExpansionCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateGroupExpansionCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
