/*
 * A suspend lambda that deletes one set by id. It also passes the group id, so DeleteSetCoroutine
 * knows which group's remaining sets it works on.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Deletes a set and numbers the sets left in its group again. */
public final class DeleteProgramSetAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final QuareRexRepository repository;
    public final long setId;
    public final long groupId;

    public DeleteProgramSetAction(QuareRexRepository repository, long setId, long groupId, Continuation completion) {
        super(2);
        this.repository = repository;
        this.setId = setId;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Only the continuation is passed on; the scope argument is not forwarded to this job.
        return new DeleteSetCoroutine(repository, setId, groupId).run((Continuation) completion);
    }
}
