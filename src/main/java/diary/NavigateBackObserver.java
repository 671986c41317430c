package diary;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * Goes back in the main activity when the diary asks for it.
 */
public final class NavigateBackObserver implements h1.y_2 {
    public final MainActivity activity;

    public NavigateBackObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // Only true goes back; null or false is ignored, so a reset value does nothing.
        if (Boolean.TRUE.equals(value)) {
            activity.onBackPressed();
        }
    }
}
