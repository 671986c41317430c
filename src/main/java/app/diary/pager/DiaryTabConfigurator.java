/*
 * Labels each pager tab with a date 50 days around a base date. The base is the shared view
 * model's pendingDate, or the current date when that is null. A date matching the model's stored
 * today, tomorrow or yesterday text gets the matching string resource; any other date goes through
 * the model's dateFormatter.
 */
package app.diary.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    private final DiaryPagerFragment fragment;

    public DiaryTabConfigurator(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        DiarySharedViewModel model = pager.getSharedViewModel();
        // pendingDate is read for every tab, so tabs configured after it changes use the new base.
        LocalDate d = model.pendingDate;
        if (d == null) {
            d = LocalDate.now();
        }
        // Tab positions are offset by 50 days around the base date
        long posMinusConstant = position - 50L;
        // Example: position 50 gives the base date itself, 49 the day before and 0 fifty days
        // before.
        LocalDate newDate = d.plusDays(posMinusConstant);
        String stringDate = newDate.toString();
        Intrinsics.checkNotNullExpressionValue(stringDate, "date.plusDays((position \u2026_DATE_OFFSET)).toString()");
        // Matching is by string, so the stored texts must use the yyyy-MM-dd form that
        // LocalDate.toString produces.
        String currentDate = model.currentDateText;
        if (currentDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDateString");
            throw null;
        }
        String today;
        // Checks run in order: today, then tomorrow, then yesterday. A later text is read, and
        // must be set, only when the earlier ones did not match.
        if (stringDate.contentEquals(currentDate)) {
            today = model.appContext.getString(R.string.today);
            Intrinsics.checkNotNullExpressionValue(today, "context.getString(R.string.today)");
        } else {
            String tomorrowDate = model.tomorrowDateText;
            if (tomorrowDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tomorrowDateString");
                throw null;
            }
            if (stringDate.contentEquals(tomorrowDate)) {
                today = model.appContext.getString(R.string.tomorrow);
                Intrinsics.checkNotNullExpressionValue(today, "context.getString(R.string.tomorrow)");
            } else {
                String yesterdayDate = model.yesterdayDateText;
                if (yesterdayDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yesterdayString");
                    throw null;
                }
                if (stringDate.contentEquals(yesterdayDate)) {
                    today = model.appContext.getString(R.string.yesterday);
                    Intrinsics.checkNotNullExpressionValue(today, "context.getString(R.string.yesterday)");
                } else {
                    // Recomputes the same date as newDate and formats it with the model's
                    // formatter.
                    today = model.dateFormatter.format(d.plusDays(posMinusConstant));
                    Intrinsics.checkNotNullExpressionValue(today, "timeFormat.format(date.p\u2026on - DIARY_DATE_OFFSET)))");
                }
            }
        }
        tab.setText(today);
    }
}
