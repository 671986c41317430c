/*
 * A suspend lambda that runs SetSupersetJob for one group id through the repository. Only the
 * continuation is passed on, not the scope.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Marks a group as a superset, or unmarks it. */
public final class MakeSupersetCoroutine extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final QuareRexRepository repository;
    public final long groupId;

    public MakeSupersetCoroutine(QuareRexRepository repository, long groupId, Continuation completion) {
        super(2);
        this.repository = repository;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh job is created on each invoke, and its result is returned as the body's result.
        return new SetSupersetJob(repository, groupId).run((Continuation) completion);
    }
}
