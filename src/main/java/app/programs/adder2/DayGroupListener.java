/*
 * Responds to callbacks on a day's group header models. a sets every group in the header's day to
 * expanded and, if their stored positions are out of order, also launches a reorder. b sets the
 * same groups to collapsed. c launches a move of the single header group in the direction given by
 * from and to, unless the group sits at the matching end. Each handler fetches the fragment's view
 * model when it runs and passes database work to the repository's movement component on a
 * GlobalScope coroutine, so the handler returns before those writes finish.
 */
package app.programs.adder2;

import android.view.View;

import app.epoxy.models.AddProgramGroupHeaderModel;
import app.epoxy.models.ProgramGroupHeaderBaseModel;
import util.NetworkUtils;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;
import com.allelin.valdaro.utils.Direction;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DayGroupListener extends b3.x_2.f_2 {
    /**
     * Owning fragment; its view model is looked up on every call instead of being cached here.
     */
    public final QuareRexFragment fragment;

    public DayGroupListener(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final com.airbnb.epoxy.EpoxyModel model, final View view) {
        // A model of another type fails this cast with ClassCastException; a null model passes the
        // cast and is stopped by the null checks that follow.
        final ProgramGroupHeaderBaseModel header = (AddProgramGroupHeaderModel) model;
        final List<ProgramGroupWithSetsAndExercise> groupsWithSets = header != null
                && header.day != null
                ? header.day.groupWithSets
                : null;
        // Nothing happens when the header, its day or the day's group list is null.
        if (groupsWithSets != null) {
            final QuareRexViewModel viewModel = this.fragment.getViewModel();
            final List<ProgramGroupData> groups = viewModel.toGroupData(groupsWithSets);
            final ProgramItemMover movementRepository = viewModel.repository.movementRepository;
            // Renumber only when the positions are not already 1..n
            int position = 1;
            // Example: positions 1,2,4 match at 1 and 2, then 4 differs from 3, so one reorder of
            // the whole list is launched and the loop stops; positions 1,2,3 launch nothing, and
            // an empty list also launches nothing.
            for (ProgramGroupData group : groups) {
                if (group.getGroupPosition() != position) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ReorderGroupsAction(movementRepository, groups, null));
                    break;
                }
                position++;
            }
            // Expansion is set to true whether or not a reorder was launched, and this call does
            // not wait for that reorder coroutine to finish.
            final QuareRexViewModel expansionModel = this.fragment.getViewModel();
            expansionModel.repository.updateGroupListExpansionStatus(
                    expansionModel.toGroupData(groupsWithSets), true);
        }
    }

    @Override
    public void b(final com.airbnb.epoxy.EpoxyModel model, final View view, final int translate) {
        // Same null handling as a, but here the expansion status is set to false.
        final ProgramGroupHeaderBaseModel header = (AddProgramGroupHeaderModel) model;
        final List<ProgramGroupWithSetsAndExercise> groupsWithSets = header != null
                && header.day != null
                ? header.day.groupWithSets
                : null;
        if (groupsWithSets != null) {
            final QuareRexViewModel viewModel = this.fragment.getViewModel();
            viewModel.repository.updateGroupListExpansionStatus(
                    viewModel.toGroupData(groupsWithSets), false);
        }
    }

    @Override
    public void c(int from, int to, final com.airbnb.epoxy.EpoxyModel model, final View view) {
        final ProgramGroupHeaderBaseModel header = (AddProgramGroupHeaderModel) model;
        // The group and the day both come from the header; a move is only built when both are
        // present.
        final ProgramGroupData group = header != null
                ? header.group
                : null;
        final ProgramDayWithGroupsWithSetsAndExercise day = header != null
                ? header.day
                : null;
        if (group != null && day != null) {
            // The number of groups in the day serves as the last valid position, and the direction
            // is derived from the from and to indexes.
            final ProgramGroupMovementData movementData = new
                    ProgramGroupMovementData(
                    group,
                    day.day.getId(),
                    day.groupWithSets.size(),
                    NetworkUtils.getDirection(from, to)
            );
            final ProgramItemMover movementRepository =
                    this.fragment.getViewModel().repository.movementRepository;
            final Direction direction = movementData.direction;
            // The first group cannot move up and the last one cannot move down
            if ((direction != Direction.UP || movementData.group.getGroupPosition() != 1)
                    && (direction != Direction.DOWN
                    || movementData.group.getGroupPosition() != movementData.daySize)) {
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MoveGroupAction(movementRepository, movementData, null));
            }
        }
    }
}
