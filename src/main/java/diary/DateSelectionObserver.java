package diary;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * Keeps whether the shown date has skipped sets and updates the main activity's menu.
 */
public final class DateSelectionObserver implements h1.y_2 {
    public final MainActivity activity;

    public DateSelectionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // The value must be non-null, since unboxing null throws. The menu is then rebuilt to show
        // the flag.
        activity.setHasIncompleteSets((Boolean) value);
        activity.invalidateOptionsMenu();
    }
}
