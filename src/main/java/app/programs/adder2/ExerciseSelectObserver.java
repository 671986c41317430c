/*
 * Reacts to a picked exercise. Only when the owner's week matches the week selected in the shared
 * view model, it records an edit state for that week and exercise in the view model and opens the
 * edit dialog titled with the exercise name.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ExerciseData;

import androidx.lifecycle.Observer;
import app.di.QuareRexEditSetData;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSelectObserver<T> implements Observer {
    public final QuareRexFragment $owner;

    @Override
    public void onChanged(Object value) {
        ExerciseData exercise = (ExerciseData) value;
        QuareRexFragment quareRexFragment = this.$owner;
        Intrinsics.checkExpressionValueIsNotNull(exercise, "exercise");
        // The selected week is read from the shared view model, so every page observing the same
        // source compares against one value; with selectedWeek 2, only the page whose week is 2
        // goes on.
        int currentWeek = quareRexFragment.getSharedViewModel().selectedWeek;
        int i = this.$owner.week;
        // Only the page showing the currently selected week reacts to the picked exercise
        if (currentWeek == i) {
            // The edit state is written before showEditDialog is called, so it is already in place
            // when the dialog opens; the third argument is left null.
            quareRexFragment.getSharedViewModel().editState = new QuareRexEditSetData(i, exercise, null);
            String name = exercise.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "data.name");
            quareRexFragment.showEditDialog(name);
        }
    }

    public ExerciseSelectObserver(QuareRexFragment owner) {
        this.$owner = owner;
    }
}
