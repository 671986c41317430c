/*
 * A suspend lambda that runs MoveGroupCoroutine with the invoking scope, the item mover and the
 * group movement request.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Moves a group one place up or down in its day. */
public final class MoveGroupAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProgramItemMover mover;
    public final ProgramGroupMovementData request;

    public MoveGroupAction(ProgramItemMover mover, ProgramGroupMovementData request, Continuation completion) {
        super(2);
        this.mover = mover;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The cast assumes the lambda is invoked as a coroutine body, with a CoroutineScope as its
        // first argument.
        return new MoveGroupCoroutine((CoroutineScope) scope, mover, request).run((Continuation) completion);
    }
}
