/*
 * A LiveData observer that casts each emitted value to a List and passes it to the fragment
 * controller's setExerciseDataList; a non-null value of another type fails the cast.
 */
package app.exercise.groupselection;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ExerciseListObserver<T> implements Observer<T> {
    public final ExercisePickerBaseFragment fragment;

    public ExerciseListObserver(ExercisePickerBaseFragment exercisePickerBaseFragment) {
        this.fragment = exercisePickerBaseFragment;
    }

    @Override
    public void onChanged(T obj) {
        List list = (List) obj;
        this.fragment.getController().setExerciseDataList(list);
    }
}
