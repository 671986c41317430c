/*
 * A suspend lambda that passes the mover and a day's list of groups to ProgramItemMoverGroupCheck
 * and returns the result of checkGroupPositions. The scope is not used.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Numbers the groups of a day 1..n in their list order. */
public final class ReorderGroupsAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProgramItemMover mover;
    public final List<ProgramGroupData> groups;

    public ReorderGroupsAction(ProgramItemMover mover, List<ProgramGroupData> groups, Continuation completion) {
        super(2);
        this.mover = mover;
        this.groups = groups;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The field holds the caller's list reference, so the list's order at the time of invoke
        // is what gets checked.
        return new ProgramItemMoverGroupCheck(mover, groups).checkGroupPositions((Continuation) completion);
    }
}
