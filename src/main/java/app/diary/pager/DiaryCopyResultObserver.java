/*
 * Turns an edit-success event into a snackbar on the diary pager. The message is chosen by the
 * ordinal of the event's DiaryAction, and the event's date is passed along with it to
 * showSnackbar. Ordinals 0, 1, 2 and 5 map to the switch-days, copy-day, move-day and copy-group
 * success texts.
 */
package app.diary.pager;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import transfer.model.DiaryAction;

import org.threeten.bp.LocalDate;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DiaryCopyResultObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public DiaryCopyResultObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DiarySharedViewModel.EditSuccessEvent editSuccessEvent = (DiarySharedViewModel.EditSuccessEvent) obj;
        DiaryPagerFragment diaryPagerFragment = this.fragment;
        DiaryAction diaryAction = editSuccessEvent.type;
        LocalDate localDate = editSuccessEvent.date;
        int i = DiaryPagerFragment.DEFAULT_INDEX;
        Objects.requireNonNull(diaryPagerFragment);
        // The choice depends on enum order, so reordering DiaryAction constants changes which text
        // appears. Example: ordinal 2 gives the move-day text, while ordinal 3 or 4 returns early
        // and shows no snackbar.
        int ordinal = diaryAction.ordinal();
        String string;
        if (ordinal == 0) {
            string = diaryPagerFragment.getString(R.string.diary_switch_days_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.diary_switch_days_success)");
        } else if (ordinal == 1) {
            string = diaryPagerFragment.getString(R.string.diary_copy_day_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.diary_copy_day_success)");
        } else if (ordinal == 2) {
            string = diaryPagerFragment.getString(R.string.diary_move_day_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.diary_move_day_success)");
        } else if (ordinal == 5) {
            string = diaryPagerFragment.getString(R.string.diary_copy_group_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.diary_copy_group_success)");
        } else {
            return;
        }
        // Reached only for the four mapped ordinals, with the event's date alongside the text.
        diaryPagerFragment.showSnackbar(string, localDate);
    }
}
