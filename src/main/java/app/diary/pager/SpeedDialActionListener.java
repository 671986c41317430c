/*
 * Handles taps on the speed-dial menu. Adding a group sets the group kind to CUSTOM. Adding a set
 * records the current page date, switches fabMode to FAB and shows AddSetFragment. Adding a
 * workout records the page date and passes a new AddDayToDiaryDialog to R with the child fragment
 * manager. Every branch, unknown ids included, then closes the dial if it exists.
 */
package app.diary.pager;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.diary.data.AddSetFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialActionListener implements SpeedDialView.OnActionSelectedListener {

    private final DiaryPagerFragment fragment;

    public SpeedDialActionListener(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem actionItem) {
        Intrinsics.checkNotNullExpressionValue(actionItem, "actionItem");
        SpeedDialView dial;
        // Switching on R.id values requires them to be compile-time constants, which holds for
        // resource ids in an application module.
        switch (actionItem.getId()) {
            case R.id.speed_dial_add_group: {
                DiaryPagerFragment pager = fragment;
                int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
                pager.getSharedViewModel().mutableGroupKind.setValue(DiarySharedViewModel.GroupKind.CUSTOM);
                // break leads to the shared dial.close() after the switch; a null dial returns
                // true at once.
                dial = fragment.speedDial;
                if (dial != null) {
                    break;
                }
                return true;
            }

            case R.id.speed_dial_add_set: {
                DiaryPagerFragment pager = fragment;
                int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
                // The visible page's date is stored before the dialog opens.
                pager.getSharedViewModel().setCurrentFragmentDate(pager.getCurrentPageDate());
                DiarySharedViewModel model = pager.getSharedViewModel();
                DiarySharedViewModel.FabMode fabMode = DiarySharedViewModel.FabMode.FAB;
                Objects.requireNonNull(model);
                // fabMode is set before show(), so it is already FAB when the fragment starts.
                model.fabMode = fabMode;
                // A null tag means the fragment cannot be looked up by tag later.
                new AddSetFragment().show(pager.getChildFragmentManager(),
                        null);
                dial = fragment.speedDial;
                if (dial != null) {
                    break;
                }
                return true;
            }

            case R.id.speed_dial_add_workout: {
                DiaryPagerFragment pager = fragment;
                int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
                pager.getSharedViewModel().setCurrentFragmentDate(pager.getCurrentPageDate());
                new AddDayToDiaryDialog().R(pager.getChildFragmentManager(),
                        null);
                dial = fragment.speedDial;
                if (dial != null) {
                    break;
                }
                return true;
            }

            default:
                dial = fragment.speedDial;
                if (dial != null) {
                    break;
                }
                return true;
        }
        dial.close();
        // Returns true in every case, reporting the action as handled.
        return true;
    }
}
