/*
 * Turns observed back-press values into a two-step exit. A press while the exit snackbar is hidden
 * shows it; anything else sets the shared view model's mutableFlagD to true.
 */
package app.diary.pager;

import com.google.android.material.snackbar.Snackbar;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressObserver implements Observer {

    private final DiaryPagerFragment fragment;

    public BackPressObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value fails the check below and throws.
        Boolean backIsPressed = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(backIsPressed, "backIsPressed");
        // A back press while the exit hint is hidden only shows the hint
        if (backIsPressed) {
            Snackbar snackbar = fragment.snackbar;
            if (snackbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exitSnackbar");
                throw null;
            }
            if (!snackbar.isShown()) {
                Snackbar exitSnackbar = fragment.snackbar;
                if (exitSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exitSnackbar");
                    throw null;
                }
                exitSnackbar.show();
                return;
            }
        }
        // Reached for a false value or when the snackbar is already showing. Example: a first true
        // shows the snackbar and returns, and a second true while it is still visible sets
        // mutableFlagD.
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        pager.getSharedViewModel().mutableFlagD.setValue(Boolean.TRUE);
    }
}
