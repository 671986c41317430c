/*
 * Checks the breakdown summaries behind StatsBreakdownViewModel over the two days that logTwoDays
 * writes, reading them straight from the repository's setDao.
 */
package com.allelin.valdaro.ui.stats.breakdown;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.BreakdownData;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The breakdown pie: every exercise's total volume and reps from ticked sets, biggest volume first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsBreakdownViewModelTest {
    private StrengthDatabase db;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void exercisesByVolumeWithTheirReps() {
        StatsGraphViewModelTest.logTwoDays(db);
        StatsBreakdownViewModel viewModel = new StatsBreakdownViewModel(StatsGraphViewModelTest.repository(db));

        // Deadlift counts only ticked sets: 100×5 + 120×1 + 130×3 = 500 + 120 + 390 = 1010 volume
        // and 5 + 1 + 3 = 9 reps. The unticked 200×1 would have made those 1210 and 10. Squat is
        // 60×10 = 600 with 10 reps, so it comes second even though it has more reps.
        List<BreakdownData> pie = value(viewModel.repository.setDao.observeAllSummaries());
        assertEquals(2, pie.size());
        assertEquals("Deadlift", pie.get(0).name);
        assertEquals(1010.0, pie.get(0).volume, 0.0);
        assertEquals(9, pie.get(0).reps);
        assertEquals("Squat", pie.get(1).name);
        assertEquals(600.0, pie.get(1).volume, 0.0);
        assertEquals(10, pie.get(1).reps);
    }
}
