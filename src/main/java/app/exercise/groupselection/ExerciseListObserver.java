package app.exercise.groupselection;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ExerciseListObserver<T> implements Observer {
    public final ExercisePickerBaseFragment fragment;

    public ExerciseListObserver(ExercisePickerBaseFragment exercisePickerBaseFragment) {
        this.fragment = exercisePickerBaseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        this.fragment.getController().setExerciseDataList(list);
    }
}
