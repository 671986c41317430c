/*
 * Mirrors the speed dial's open state into the shared view model's mutableFlagE: true when opened,
 * false when closed.
 */
package app.diary.pager;

import com.leinardi.android.speeddial.SpeedDialView;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

public final class SpeedDialScrollListener implements SpeedDialView.OnChangeListener {

    private final DiaryPagerFragment fragment;

    public SpeedDialScrollListener(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggleChanged(boolean open) {
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        pager.getSharedViewModel().mutableFlagE.setValue(Boolean.valueOf(open));
    }

    @Override
    public boolean onMainActionSelected() {
        // The main action is left unhandled; this listener reacts only to toggling.
        return false;
    }
}
