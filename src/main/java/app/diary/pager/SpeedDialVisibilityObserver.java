/*
 * Closes the pager's speed dial on every emission. The Boolean is cast but not otherwise read, so
 * true and false both close it, and a missing dial is skipped.
 */
package app.diary.pager;

import com.leinardi.android.speeddial.SpeedDialView;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import androidx.lifecycle.Observer;

public final class SpeedDialVisibilityObserver implements Observer {

    private final DiaryPagerFragment fragment;

    public SpeedDialVisibilityObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isVisible = (Boolean) obj;
        SpeedDialView dial = fragment.speedDial;
        if (dial != null) dial.close();
    }
}
