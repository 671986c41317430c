package diary;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * Sets whether the next back press asks to press again to exit.
 */
public final class FlagEObserver implements h1.y_2 {
    public final MainActivity activity;

    public FlagEObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // Null counts as false, so the prompt stays off unless true arrives.
        activity.setShowExitPrompt(Boolean.TRUE.equals(value));
    }
}
