package app.programs.adder2;

import android.view.View;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import kotlinx.coroutines.GlobalScope;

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
        if (programDayWithGroupsWithSetsAndExercise != null) {
            QuareRexRepository repository = sharedViewModel.repository;

            ProgramStructure structure = repository.splitDay(programDayWithGroupsWithSetsAndExercise);
            xd.e_2.b(GlobalScope.INSTANCE, null, null, new UndoDeleteDayCoroutine(repository, structure, null), 3, null);
        }
    }
}
