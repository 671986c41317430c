/*
 * Turns a HistorySelection into the repository's history result by calling getStatsHistory with
 * the selection's exercise id, type and date bounds. StatsHistoryFragment passes it, with the view
 * model's selection, to b0_2.b.
 */
package stats.history;

import com.allelin.valdaro.dataModels.SetSortMode;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import app.stats.StatsRepository;

public final class HistoryListMapper<I, O> implements r.a_2 {
    public final StatsHistoryViewModel viewModel;

    @Override
    public Object a(Object value) {
        StatsHistoryViewModel.HistorySelection selection = (StatsHistoryViewModel.HistorySelection) value;
        StatsRepository repository = this.viewModel.repository;
        long exerciseId = selection.exerciseId;
        SetSortMode type = selection.type;
        StatsHistoryViewModel.DateSelectionBounds bounds = selection.bounds;
        // Both bounds are read from selection.bounds, so every selection must carry non-null
        // bounds or this throws NullPointerException.
        return repository.getStatsHistory(exerciseId, type, bounds.lowerBound, bounds.upperBound);
    }

    public HistoryListMapper(StatsHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
