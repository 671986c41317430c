/*
 * Undo action for the group-deleted snackbar. It splits the group saved in the shared view model
 * into group and set lists and launches a coroutine that restores them through the repository.
 */
package app.programs.adder2;

import android.view.View;

import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UndoGroupDeleteListener implements View.OnClickListener {

    public final QuareRexFragment fragment;

    public UndoGroupDeleteListener(QuareRexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuareRexFragment fragment = this.fragment;
        QuareRexSharedViewModel sharedViewModel = fragment.getSharedViewModel();
        ProgramGroupWithSetsAndExercise group = sharedViewModel.selectedGroup;
        // With no saved group there is nothing to restore, so the click is ignored.
        if (group != null) {
            QuareRexRepository repository = sharedViewModel.repository;

            // This is the same splitGroup call the delete used, so the restore receives matching
            // group and set lists.
            ProgramGroupSetList groupSet = repository.splitGroup(group);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndoDeleteGroupCoroutine(repository, groupSet, null));

        }
    }
}
