/*
 * Applies an exercise chosen in the shared stats view model to this screen. It shows the exercise
 * name as the title, stores the exercise id on StatsHistoryViewModel and calls refreshSelection.
 * It then copies the exercise type to the view model's historyType and to the controller.
 */
package stats.history;

import android.widget.TextView;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.stats.history.StatsHistoryController;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import h1.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSelectedObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        ExerciseData exercise = (ExerciseData) value;
        TextView title = fragment.titleText;
        // titleText is assigned only in onCreateView; reading it earlier throws the
        // uninitialized-property exception instead of a NullPointerException.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(exercise, "exercise");
        title.setText(exercise.getName());
        String name = exercise.getName();
        Intrinsics.checkNotNullExpressionValue(name, "exercise.name");
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        StatsHistoryViewModel vm = fragment.getViewModel();
        vm.selectedExerciseId = exercise.getId();
        vm.refreshSelection();
        // historyType is what TotalRepsTextMapper and TotalVolumeTextMapper read to decide which
        // total text to build.
        fragment.getViewModel().historyType = exercise.getType();
        StatsHistoryController ctrl = fragment.controller;
        if (ctrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        // The controller also receives the type; it must have been assigned before this runs or
        // the uninitialized-property exception is thrown.
        ctrl.setType(exercise.getType());
    }

    public ExerciseSelectedObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
