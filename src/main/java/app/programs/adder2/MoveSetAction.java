/*
 * A suspend lambda that runs MoveSetCoroutine with the invoking scope, the item mover and the set
 * movement request.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Moves a set one place up or down in its group. */
public final class MoveSetAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProgramItemMover mover;
    public final ProgramSetMovementData request;

    public MoveSetAction(ProgramItemMover mover, ProgramSetMovementData request, Continuation completion) {
        super(2);
        this.mover = mover;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The cast assumes the lambda is invoked as a coroutine body, with a CoroutineScope as its
        // first argument.
        return new MoveSetCoroutine((CoroutineScope) scope, mover, request).run((Continuation) completion);
    }
}
