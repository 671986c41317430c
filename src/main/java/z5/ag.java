/*
 * Holds direct references to the views of a stats history layout, each looked up once by id from
 * the given root. bind wraps a view that is already inflated and inflates nothing itself.
 */
package z5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.allelin.valdaro.R;

/** View binding of fragment_stats_history. */
public final class ag implements ViewBinding {
    public final View rootView;
    public final TextView statsHistoryExerciseName;
    public final TextView statsHistoryVolumeText;
    public final TextView statsHistoryRepsText;
    public final ChipGroup statsHistoryDateRangeChipGroup;
    public final RecyclerView statsHistoryRecyclerView;

    private ag(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so these fields are only filled
        // when the root is the matching layout.
        this.statsHistoryExerciseName = rootView.findViewById(R.id.stats_history_exercise_name);
        this.statsHistoryVolumeText = rootView.findViewById(R.id.stats_history_volume_text);
        this.statsHistoryRepsText = rootView.findViewById(R.id.stats_history_reps_text);
        this.statsHistoryDateRangeChipGroup = rootView.findViewById(R.id.stats_history_date_range_chip_group);
        this.statsHistoryRecyclerView = rootView.findViewById(R.id.stats_history_recycler_view);
    }

    public static ag bind(View rootView) {
        return new ag(rootView);
    }

    @Override
    public View getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }
}
