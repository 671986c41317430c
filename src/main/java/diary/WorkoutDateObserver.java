package diary;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * Keeps the main activity's "workout done" state of the shown date and updates its menu.
 */
public final class WorkoutDateObserver implements h1.y_2 {
    public final MainActivity activity;

    public WorkoutDateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // The value must be non-null, since it is unboxed. The menu is rebuilt to reflect the new
        // state.
        activity.setWorkoutInProgress((Boolean) value);
        activity.invalidateOptionsMenu();
    }
}
