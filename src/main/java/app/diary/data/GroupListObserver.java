/*
 * Pushes each new list of set groups into the add-set fragment's group selection controller. The
 * controller is read from the fragment at every change, so it must be set before the first value
 * arrives.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.exercisePicker.ExerciseGroupSelectionController;

import java.util.List;

public final class GroupListObserver<T> implements Observer {

    public final AddSetFragment fragment;

    public GroupListObserver(
            AddSetFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        ExerciseGroupSelectionController controller = fragment.groupController;
        controller.setSetGroups(list);
    }
}
