/*
 * A suspend lambda that passes the mover and a group's list of sets to ProgramItemMoverSetCheck
 * and returns the result of checkSetPositions. The scope is not used.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Numbers the sets of a group 1..n in their list order. */
public final class ReorderSetsAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProgramItemMover mover;
    public final List<ProgramSetWithExercise> sets;

    public ReorderSetsAction(ProgramItemMover mover, List<ProgramSetWithExercise> sets, Continuation completion) {
        super(2);
        this.mover = mover;
        this.sets = sets;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The field holds the caller's list reference, so the list's order at the time of invoke
        // is what gets checked.
        return new ProgramItemMoverSetCheck(mover, sets).checkSetPositions((Continuation) completion);
    }
}
