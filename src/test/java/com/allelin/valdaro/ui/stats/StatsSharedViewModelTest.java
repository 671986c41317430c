/*
 * Checks that StatsSharedViewModel, built over the same StatsRepository as the graph tests, turns
 * an exercise id into the selectedExercise it shares across the stats pages.
 */
package com.allelin.valdaro.ui.stats;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;
import com.allelin.valdaro.ui.stats.timeline.TimelineViewModelTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exercise the stats pages show is looked up by its id for all of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsSharedViewModelTest {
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
    public void theChosenExerciseIsShared() throws InterruptedException {
        StatsSharedViewModel viewModel = new StatsSharedViewModel(StatsGraphViewModelTest.repository(db));
        // Id 3 is expected to be Bench Press in the database StrengthDatabaseTest.open provides.
        // No sets are logged here, so the lookup depends only on the stored exercises.
        viewModel.setSelectedExerciseById(3);
        assertEquals("Bench Press", TimelineViewModelTest.await(viewModel.selectedExercise).getName());
    }
}
