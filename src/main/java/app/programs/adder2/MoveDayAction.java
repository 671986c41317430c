/*
 * A suspend lambda that runs MoveDayCoroutine with the scope it is invoked in, the item mover and
 * the day movement request.
 */
package app.programs.adder2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Swaps a day with its neighbour in the week. */
public final class MoveDayAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProgramItemMover mover;
    public final ProgramDayMovementData request;

    public MoveDayAction(ProgramItemMover mover, ProgramDayMovementData request, Continuation completion) {
        super(2);
        this.mover = mover;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The cast assumes the lambda is invoked as a coroutine body, with a CoroutineScope as its
        // first argument.
        return new MoveDayCoroutine((CoroutineScope) scope, mover, request).run((Continuation) completion);
    }
}
