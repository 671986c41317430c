package stats.history;

import android.widget.TextView;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.stats.history.StatsHistoryController;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import h1.y_2;

public final class ExerciseSelectedObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        ExerciseData exercise = (ExerciseData) value;
        TextView title = fragment.titleText;
        if (title == null) {
            md.j_2.j("title");
            throw null;
        }

        md.j_2.d(exercise, "exercise");
        title.setText(exercise.getName());
        String name = exercise.getName();
        md.j_2.d(name, "exercise.name");
        md.j_2.e(name, "<set-?>");
        StatsHistoryViewModel vm = fragment.getViewModel();
        vm.selectedExerciseId = exercise.getId();
        vm.refreshSelection();
        fragment.getViewModel().historyType = exercise.getType();
        StatsHistoryController ctrl = fragment.controller;
        if (ctrl == null) {
            md.j_2.j("controller");
            throw null;
        }

        ctrl.setType(exercise.getType());
    }

    public ExerciseSelectedObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
