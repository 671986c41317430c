/*
 * Kotlin coroutine body that saves one edited set through the repository's set DAO. The launching
 * code passes the repository and the set to the constructor. create copies both into a new
 * instance bound to the given continuation and records the scope, and invoke calls create and then
 * runs invokeSuspend with Unit. invokeSuspend never suspends, so the update and the Unit return
 * happen in a single pass.
 */
package app.programs.adder2;

import app.database.dao.ProgramSetDao;

import com.allelin.valdaro.dataModels.ProgramSetData;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$editProgramSet$1",
        f = "QuareRexRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EditProgramSetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final QuareRexRepository repository;
    public final ProgramSetData set;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((EditProgramSetAction) (Object) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object receiver, final kotlin.coroutines.Continuation<?> continuation) {
        // A null completion throws here, before any copy is built.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        final EditProgramSetAction action = new EditProgramSetAction(
                this.repository, this.set, continuation);
        action.scope = (kotlinx.coroutines.CoroutineScope) receiver;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ProgramSetDao setDao;
        // If the coroutine was resumed with a failure result, this rethrows it, so no update runs
        // on an exceptional resume.
        ResultKt.throwOnFailure(result);
        final QuareRexRepository repository = this.repository;
        final ProgramSetData set = this.set;
        Intrinsics.checkNotNullExpressionValue(set, "set");
        setDao = repository.programSetDao;
        // An unset DAO makes the call below throw an uninitialized-property exception, so the
        // throw null after it is never reached.
        if (setDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programSetDao");
            throw null;
        }

        setDao.updateSet(set);
        return kotlin.Unit.INSTANCE;
    }

    public EditProgramSetAction(
            final QuareRexRepository repository,
            final ProgramSetData set,
            final kotlin.coroutines.Continuation continuation
    ) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.repository = repository;
        this.set = set;
    }
}
