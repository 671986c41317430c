/*
 * Handles callbacks on day header models. a and b ask the repository to set day expansion to true
 * or false for the fragment's week in the program being edited. c launches a move of the header's
 * day. The program id and the week are both read at call time, from the shared view model's
 * arguments and from the fragment.
 */
package app.programs.adder2;

import android.view.View;

import app.epoxy.models.AddProgramDayHeaderModel;
import app.epoxy.models.AddProgramDayHeaderModelBase;
import util.NetworkUtils;

import com.allelin.valdaro.dataModels.ProgramDayData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SetClickListener extends b3.x_2.f_2 {
    public final QuareRexFragment fragment;

    public SetClickListener(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final com.airbnb.epoxy.EpoxyModel model, View view_) {
        final int week = this.fragment.week;
        final long programId = this.fragment.getSharedViewModel().programArgs.editableProgramId;
        this.fragment.getViewModel().repository
                .updateDayExpansionByProgramDayAndWeek(programId, week, true);
    }

    @Override
    public void b(final com.airbnb.epoxy.EpoxyModel model, final View view_, final int translate) {
        final int week = this.fragment.week;
        final long programId = this.fragment.getSharedViewModel().programArgs.editableProgramId;
        this.fragment.getViewModel().repository
                .updateDayExpansionByProgramDayAndWeek(programId, week, false);
    }

    @Override
    public void c(int from, int to, final com.airbnb.epoxy.EpoxyModel model, final View view_) {
        // A model of another type throws on this cast; a null model or missing day data skips the
        // move.
        final AddProgramDayHeaderModelBase header = (AddProgramDayHeaderModel) model;
        final ProgramDayData day = header != null
                ? header.dayData
                : null;
        if (day != null) {
            // Passes the list most recently stored by ListStoreObserver; unlike group and set
            // moves, no first or last position check happens here before the launch.
            final ProgramDayMovementData movementData = new
                    ProgramDayMovementData(day, this.fragment.copyGroupPositions,
                    NetworkUtils.getDirection(from, to));
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new MoveDayAction(this.fragment.getViewModel().repository.movementRepository,
                            movementData, null));
        }
    }
}
