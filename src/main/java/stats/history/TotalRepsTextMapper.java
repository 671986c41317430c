/*
 * Formats a reps total as display text, or returns an empty string when there is nothing to show.
 */
package stats.history;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

public final class TotalRepsTextMapper<I, O> implements r.a_2 {
    public final StatsHistoryViewModel viewModel;

    @Override
    public Object a(Object value) {
        Integer totalReps = (Integer) value;
        // Returns empty text for a null total, a zero total, or historyType 3 or 4. For example,
        // 120 with historyType 1 gives history_total_reps filled with decimalFormat's rendering of
        // 120.
        if (totalReps != null) {
            if (totalReps.intValue() != 0) {
                int type = this.viewModel.historyType;
                // Distance and time exercises show no rep total
                if (type != 3 && type != 4) {
                    String formatted = this.viewModel.decimalFormat.format(totalReps);
                    return this.viewModel.context.getString(R.string.history_total_reps, formatted);
                }
            }
        }
        return "";
    }

    public TotalRepsTextMapper(StatsHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
