package diary;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * Leaves the app on a second back press while the exit hint is shown.
 */
public final class FlagDObserver implements h1.y_2 {
    public final MainActivity activity;

    public FlagDObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // Null or false is ignored; only true finishes the activity.
        if (Boolean.TRUE.equals(value)) {
            activity.finish();
        }
    }
}
