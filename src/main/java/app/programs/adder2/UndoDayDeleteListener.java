/*
 * Undo action for the day-deleted snackbar. It takes the day the fragment saved in the shared view
 * model before deleting, has the repository split it into a ProgramStructure, and launches a
 * coroutine that restores that structure.
 */
package app.programs.adder2;

import android.view.View;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UndoDayDeleteListener implements View.OnClickListener {

    public final QuareRexFragment fragment;

    public UndoDayDeleteListener(QuareRexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuareRexFragment fragment = this.fragment;
        QuareRexSharedViewModel sharedViewModel = fragment.getSharedViewModel();
        ProgramDayWithGroupsWithSetsAndExercise programDayWithGroupsWithSetsAndExercise = sharedViewModel.selectedDay;
        // A null selection means there is nothing to restore, so the click does nothing.
        if (programDayWithGroupsWithSetsAndExercise != null) {
            QuareRexRepository repository = sharedViewModel.repository;

            ProgramStructure structure = repository.splitDay(programDayWithGroupsWithSetsAndExercise);
            // Launched on GlobalScope, so the restore keeps running even if the fragment's view is
            // destroyed first.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndoDeleteDayCoroutine(repository, structure, null));
        }
    }
}
