/*
 * Handles callbacks on set item models inside a group. a checks the group's set positions and
 * launches one reorder of the whole list at the first mismatch. c launches a move of the item's
 * set in the direction taken from from and to, but not past the first or last position. Both hand
 * the work to the repository's movement component on GlobalScope coroutines and return without
 * waiting for it.
 */
package app.programs.adder2;

import android.view.View;

import app.epoxy.models.AddProgramSetItemModel;
import app.epoxy.models.ProgramSetItemModelBase;
import util.NetworkUtils;

import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.utils.Direction;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SetGroupListener extends b3.x_2.f_2 {
    public final QuareRexFragment fragment;

    public SetGroupListener(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final com.airbnb.epoxy.EpoxyModel model, final View view) {
        // A model of another type fails the cast; a null model, group or set list means a does
        // nothing.
        final ProgramSetItemModelBase item = (AddProgramSetItemModel) model;
        final List<ProgramSetWithExercise> sets = item != null
                && item.programGroup != null
                ? item.programGroup.programSets
                : null;
        if (sets != null) {
            final ProgramItemMover movementRepository =
                    this.fragment.getViewModel().repository.movementRepository;
            // Renumber only when the positions are not already 1..n
            int position = 1;
            // Example: positions 1,3 differ at the second set, so one reorder of all sets is
            // launched and the method returns; an empty list launches nothing.
            for (ProgramSetWithExercise set : sets) {
                if (set.setData.getPosition() != position) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ReorderSetsAction(movementRepository, sets, null));
                    return;
                }
                position++;
            }
        }
    }

    @Override
    public void c(int from, int to, final com.airbnb.epoxy.EpoxyModel model, final View view) {
        final ProgramSetItemModelBase item = (AddProgramSetItemModel) model;
        // The set data and the group both come from the item; without either of them no move is
        // built.
        final ProgramSetData set = item != null
                && item.programSet != null
                ? item.programSet.setData
                : null;
        final ProgramGroupWithSetsAndExercise group = item != null
                ? item.programGroup
                : null;
        if (set != null && group != null) {
            // The group's set count serves as the last valid position for the boundary check.
            final ProgramSetMovementData movementData = new
                    ProgramSetMovementData(
                    set,
                    group.programGroup.getId(),
                    group.programSets.size(),
                    NetworkUtils.getDirection(from, to)
            );
            final ProgramItemMover movementRepository =
                    this.fragment.getViewModel().repository.movementRepository;
            final Direction direction = movementData.direction;
            // The first set cannot move up and the last one cannot move down
            if ((direction != Direction.UP || movementData.set.getPosition() != 1)
                    && (direction != Direction.DOWN
                    || movementData.set.getPosition() != movementData.groupSize)) {
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MoveSetAction(movementRepository, movementData, null));
            }
        }
    }
}
