/*
 * Coroutine body that removes a program group tree through the repository's group DAO, using the
 * group and set lists held in a ProgramGroupSetList. It is launched with a null continuation. The
 * coroutine machinery calls create to bind a scope and completion, and then invokeSuspend runs the
 * delete once, with no suspension points in between.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.database.dao.ProgramGroupDao;

@DebugMetadata(c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$deleteGroup$1", f = "QuareRexRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteGroupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver scope assigned by create and invoke; the delete body never reads it.
    public CoroutineScope scope;

    public final QuareRexRepository repository;

    // Groups and sets to remove, as produced by the repository's splitGroup in the fragment's
    // delete-group action.
    public final ProgramGroupSetList deleteGroupInfo;

    public DeleteGroupSuspendLambda(QuareRexRepository repository, ProgramGroupSetList deleteGroupInfo, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.deleteGroupInfo = deleteGroupInfo;

    }

    // Copies the captured repository and delete info into a new instance, so each start gets its
    // own continuation state.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteGroupSuspendLambda deleteGroupSuspendLambda = new DeleteGroupSuspendLambda(repository, deleteGroupInfo, completion);
        deleteGroupSuspendLambda.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) deleteGroupSuspendLambda;
    }

    // Creates a fresh instance for the scope, then runs the body directly.
    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        DeleteGroupSuspendLambda lambda = new DeleteGroupSuspendLambda(this.repository, this.deleteGroupInfo, completion);
        lambda.scope = (CoroutineScope) value;

        Unit a = Unit.INSTANCE;
        // Unit is never a failure result, so this check cannot throw here.
        ResultKt.throwOnFailure(a);
        repository.getProgramGroupDao().deleteGroupTree(deleteGroupInfo.groups, deleteGroupInfo.sets);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the value this coroutine resumed with is a failure, so a failed start never
        // reaches the delete.
        ResultKt.throwOnFailure(o);
        ProgramGroupDao groupDao = repository.getProgramGroupDao();
        ProgramGroupSetList info = this.deleteGroupInfo;
        groupDao.deleteGroupTree(info.groups, info.sets);
        return Unit.INSTANCE;
    }
}
