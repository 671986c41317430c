/*
 * Checks the values StatsGraphViewModel plots for exercise 1 under each ProgressionType. It also
 * holds fixtures for the other stats tests: repository builds a StatsRepository from a database,
 * logTwoDays writes a fixed log, and set writes one set in its own group. setUp logs the two days
 * once. points then picks the exercise and type through inputs and reads graphData back, one value
 * per logged day.
 */
package com.allelin.valdaro.ui.stats.graph;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.StatsData;
import app.stats.StatsRepository;

import com.allelin.valdaro.dataModels.ProgressionType;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The progress graph: one point per day for the exercise, of the value the selection names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsGraphViewModelTest {
    /**
     * First logged day; logTwoDays uses it and the day after, and the history tests build ranges
     * from it.
     */
    public static final LocalDate DAY = LocalDate.of(2026, 12, 1);

    private StrengthDatabase db;
    private StatsGraphViewModel viewModel;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        viewModel = new StatsGraphViewModel(repository(db));
        logTwoDays(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** As StrengthAppComponent#statsRepository builds it. */
    public static StatsRepository repository(StrengthDatabase db) {
        StatsRepository repository = new StatsRepository();
        repository.setDao = db.setDao();
        repository.exerciseDao = db.exerciseDao();
        repository.setGroupDao = db.setGroupDao();
        return repository;
    }

    /** Deadlift: day 1 100x5 then 120x1 (and an unticked 200x1), day 2 130x3 as AMRAP; a squat on day 2. */
    public static void logTwoDays(StrengthDatabase db) {
        set(db, DAY, 1, 1, 5, 100, true, false);
        set(db, DAY, 2, 1, 1, 120, true, false);
        set(db, DAY, 3, 1, 1, 200, false, false);
        set(db, DAY.plusDays(1), 1, 1, 3, 130, true, true);
        set(db, DAY.plusDays(1), 2, 2, 10, 60, true, false);
    }

    public static long set(StrengthDatabase db, LocalDate date, int position, long exerciseId, int reps, double weight,
            boolean completed, boolean amrap) {
        // Every set gets its own group at the given date and position, named Group.
        long group = db.setGroupDao().insert(new SetGroup(date, position, "Group"));
        SetData set = new SetData(reps, weight, exerciseId, 1, group);
        set.setCompleted(completed);
        set.setAmrap(amrap);
        // Returns the id of the inserted set.
        return db.setDao().insert(set);
    }

    private List<Double> points(ProgressionType type) {
        // Only exercise 1 is selected, and each call replaces the previous input before graphData
        // is read.
        viewModel.inputs.setValue(new StatsGraphViewModel.StatsGraphInput(List.of(1L), type));
        List<Double> points = new ArrayList<>();
        for (StatsData data : value(viewModel.graphData)) {
            assertEquals(1, data.exerciseId);
            // Values are rounded to two decimals, so 116.666… becomes 116.67 and exact doubles can
            // be compared.
            points.add(Math.round(data.yAxisData * 100) / 100.0);
        }
        return points;
    }

    @Test
    public void eachSelectionGivesItsOwnPointsPerDayFromTickedSetsOnly() {
        // The expected maxes fit weight × (1 + reps/30), with a single rep counted as its own
        // weight. On day 1 the 120×1 single beats 100×5 (about 116.67). On day 2, 130 × 1.1 = 143.
        // The unticked 200×1 is ignored.
        assertEquals(List.of(120.0, 143.0), points(ProgressionType.ONEREPMAX));
        // Only the AMRAP set on day 2 counts, so day 1 has no point.
        assertEquals(List.of(143.0), points(ProgressionType.ONEREPMAXAMRAP));
        // The heaviest ticked weight per day is 120, then 130.
        assertEquals(List.of(120.0, 130.0), points(ProgressionType.HEAVIEST));
        // Volume per day is 500 + 120 = 620, then 130×3 = 390.
        assertEquals(List.of(620.0, 390.0), points(ProgressionType.VOLUME));
        // Reps per day are 5 + 1 = 6, then 3.
        assertEquals(List.of(6.0, 3.0), points(ProgressionType.REPS));
    }
}
