/*
 * Formats a total volume as display text, choosing the string resource and unit by the view
 * model's historyType.
 */
package stats.history;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

public final class TotalVolumeTextMapper<I, O> implements r.a_2 {
    public final StatsHistoryViewModel viewModel;

    @Override
    public Object a(Object value) {
        Double totalVolume = (Double) value;
        String text = "";
        // A null total or one of exactly 0.0 leaves the text empty, which is the value on which
        // VolumeTextObserver hides its view.
        if (totalVolume != null && totalVolume.doubleValue() != 0.0) {
            // wholeNumberFormat is applied to the double, so the number shown follows that
            // format's rounding rules.
            String formatted = this.viewModel.wholeNumberFormat.format(totalVolume.doubleValue());
            // Only historyType 1, 3 and 4 produce text. Type 1 adds weightUnit, type 3 uses the
            // distance string with distanceUnit, and type 4 uses the time string with the literal
            // unit min. Any other type returns empty text even for a non-zero total.
            switch (this.viewModel.historyType) {
                case 1:
                    text = this.viewModel.context.getString(R.string.history_total_volume,
                            formatted, viewModel.weightUnit);
                    break;
                case 3:
                    text = this.viewModel.context.getString(R.string.history_total_volume_distance,
                            formatted, viewModel.distanceUnit);
                    break;
                case 4:
                    text = this.viewModel.context.getString(R.string.history_total_volume_time,
                            formatted, "min");
                    break;
                default:
                    break;
            }
        }

        return text;
    }

    public TotalVolumeTextMapper(StatsHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
