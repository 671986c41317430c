/*
 * A suspend lambda that copies the given set. On invoke it hands the repository and the set to a
 * new CopySetCoroutine, together with the scope and continuation it received.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramSetData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Copies a set to the end of its group. */
public final class CopyProgramSetAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final QuareRexRepository repository;
    public final ProgramSetData set;

    public CopyProgramSetAction(QuareRexRepository repository, ProgramSetData set, Continuation completion) {
        super(2);
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The job's result is returned unchanged as the coroutine body's result.
        return new CopySetCoroutine(repository, set).invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
