/*
 * Handles the positive button of the date-range picker. The picked pair of epoch-millisecond
 * values becomes two UTC calendar dates, which are saved as text in the view model's state and
 * stored as new selection bounds before refreshSelection is called.
 */
package stats.history;

import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import x6.t_2;

public final class DateRangeListener<S> implements t_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        // The value is cast to a Pair whose parts are cast to Long; any other type throws
        // ClassCastException.
        androidx.core.util.Pair range = (androidx.core.util.Pair) value;
        int defaultPosition = StatsHistoryFragment.defaultPosition;
        StatsHistoryViewModel vm = fragment.getViewModel();
        // A missing end of the picked range counts as 0
        Long first = (Long) range.first;
        long lower = first != null ? first.longValue() : 0L;
        Long second = (Long) range.second;
        long upper = second != null ? second.longValue() : 0L;
        // The conversion uses UTC, so a millisecond value at midnight UTC maps to that same date;
        // for example 0 becomes 1970-01-01.
        org.threeten.bp.LocalDate lowerDate = org.threeten.bp.Instant.ofEpochMilli(lower).atZone(org.threeten.bp.ZoneOffset.UTC).toLocalDate();
        org.threeten.bp.LocalDate upperDate = org.threeten.bp.Instant.ofEpochMilli(upper).atZone(org.threeten.bp.ZoneOffset.UTC).toLocalDate();
        // LocalDate.toString gives ISO yyyy-MM-dd text, such as 1970-01-01, kept under the keys
        // lower_bound and upper_bound.
        vm.state.set("lower_bound", lowerDate.toString());
        vm.state.set("upper_bound", upperDate.toString());
        vm.bounds = new StatsHistoryViewModel.DateSelectionBounds(lowerDate, upperDate);
        vm.refreshSelection();
    }

    public DateRangeListener(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
