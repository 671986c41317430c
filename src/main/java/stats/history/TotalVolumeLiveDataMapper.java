/*
 * Maps a HistorySelection to the volume total for that exercise and date range. It asks the
 * repository's SetDao for an observable volume between the selection's bounds. It then passes that
 * LiveData, with a TotalVolumeTextMapper, to b0_2.a. StatsHistoryFragment pairs the result of this
 * mapper with VolumeTextObserver.
 */
package stats.history;

import androidx.lifecycle.LiveData;

import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import app.database.dao.SetDao;
import app.stats.StatsRepository;

import h1.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class TotalVolumeLiveDataMapper<I, O> implements r.a_2 {
    public final StatsHistoryViewModel viewModel;

    @Override
    public Object a(Object value) {
        StatsHistoryViewModel.HistorySelection selection = (StatsHistoryViewModel.HistorySelection) value;
        StatsRepository repository = this.viewModel.repository;
        long exerciseId = selection.exerciseId;
        StatsHistoryViewModel.DateSelectionBounds bounds = selection.bounds;
        org.threeten.bp.LocalDate lowerBound = bounds.lowerBound;
        org.threeten.bp.LocalDate upperBound = bounds.upperBound;
        // Both bounds must be non-null; a null bound throws before the DAO is touched.
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        SetDao setDao = repository.setDao;
        // The repository's setDao must already be assigned, otherwise the uninitialized-property
        // exception is thrown.
        if (setDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setDao");
            throw null;
        }
        LiveData volume = setDao.observeVolume(exerciseId, lowerBound, upperBound);
        Intrinsics.checkNotNullExpressionValue(volume, "setDao.getTotalVolumeByE\u2026, lowerBound, upperBound)");
        // The text mapper gets the same view model so it can read historyType, wholeNumberFormat,
        // the units and context when it formats the volume.
        return b0_2.a(volume, new TotalVolumeTextMapper<>(this.viewModel));
    }

    public TotalVolumeLiveDataMapper(StatsHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
