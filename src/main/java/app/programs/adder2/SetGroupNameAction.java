/*
 * Kotlin coroutine body that renames one group through the repository's group DAO, using the id
 * and name supplied at construction. create makes a new instance holding the same repository, id
 * and name, binds it to the given continuation and records the scope; invoke calls create and then
 * invokeSuspend. The rename is a single DAO call with no suspension, and the name is forwarded
 * unchecked.
 */
package app.programs.adder2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexRepository$setGroupName$1",
        f = "QuareRexRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetGroupNameAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final QuareRexRepository repository;
    public final long id;
    public final String name;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SetGroupNameAction) (Object) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object receiver, final kotlin.coroutines.Continuation<?> continuation) {
        // Rejects a null completion before anything is copied.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        final SetGroupNameAction action = new SetGroupNameAction(
                this.repository,
                this.id,
                this.name,
                continuation
        );
        action.scope = (kotlinx.coroutines.CoroutineScope) receiver;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure result is rethrown here, so renameGroup runs only on a normal resume.
        ResultKt.throwOnFailure(result);
        this.repository.getProgramGroupDao().renameGroup(this.id, this.name);
        return kotlin.Unit.INSTANCE;
    }

    public SetGroupNameAction(
            final QuareRexRepository repository,
            final long id,
            final String name,
            final kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
        this.name = name;
    }
}
