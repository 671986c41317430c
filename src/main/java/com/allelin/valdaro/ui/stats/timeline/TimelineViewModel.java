/*
 * Turns a selected exercise into chart entries: setting exerciseInput makes entries switch to a
 * new LiveData returned by k_2.j, which is given a TimelineBuilder built from this view model and
 * the exercise. collectRecordPoints reduces an entry list to its successive new highs.
 */
package com.allelin.valdaro.ui.stats.timeline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.allelin.valdaro.dataModels.ExerciseData;

import h.k_2;

import java.util.List;

import app.model.ChartEntry;
import app.model.ChartEntryValue;
import app.model.MutableChartEntry;

import app.stats.StatsRepository;

public final class TimelineViewModel extends ViewModel {
    public final MutableLiveData<ExerciseData> exerciseInput = new MutableLiveData<>();

    public final LiveData<List<ChartEntry>> entries;

    public final StatsRepository repository;

    public TimelineViewModel(StatsRepository repository) {
        this.repository = repository;

        entries = Transformations.switchMap(
                exerciseInput,
                exerciseData -> k_2.j(null, 0L, new TimelineBuilder(this, exerciseData, null), 3)
        );
    }

    /**
     * setValue must be called on the main thread, and entries only starts emitting after a value
     * has been set.
     */
    public final void setExerciseInput(ExerciseData exercise) {
        exerciseInput.setValue(exercise);
    }

    // Collects, in order, the entries that raise the running maximum.
    // Assumes all entries > 0.
    public final void collectRecordPoints(List<ChartEntry> path, List<? extends ChartEntry> entries) {
        // Comparisons are strict, so an equal value is not added again, and because max starts at
        // 0 no entry of 0 or less is ever collected. Example: values 3, 5, 5, 4, 8 add the entries
        // holding 3, the first 5, and 8.
        double max = 0;
        for (ChartEntry set : entries) {
            // Only these two subtypes are read; any other ChartEntry is skipped and leaves max
            // unchanged. path is appended to and never cleared.
            if (set instanceof MutableChartEntry) {
                MutableChartEntry tumblingEntry = (MutableChartEntry) set;
                if (tumblingEntry.value > max) {
                    path.add(set);
                    max = tumblingEntry.value;
                }
            } else if (set instanceof ChartEntryValue) {
                ChartEntryValue sortedEntry = (ChartEntryValue) set;
                if (sortedEntry.value > max) {
                    path.add(set);
                    max = sortedEntry.value;
                }
            }
        }
    }
}
