/*
 * Checks that the timeline view model turns logged sets into one chart entry per day that set a
 * record. Each test opens a fresh test database and builds the view model on
 * StatsGraphViewModelTest's repository. It then logs sets, picks an exercise with
 * setExerciseInput, and reads the entries LiveData through await, because that LiveData is filled
 * off the main thread.
 */
package com.allelin.valdaro.ui.stats.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.model.ChartEntry;
import app.model.ChartEntryRange;
import app.model.ChartEntryValue;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The record timeline: the days a one-rep max or heaviest-weight record was set, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineViewModelTest {
    private StrengthDatabase db;
    private TimelineViewModel viewModel;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        viewModel = new TimelineViewModel(StatsGraphViewModelTest.repository(db));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** The timeline is built off the main thread: wait for it. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        // Every emitted value is kept, and the observer is never removed. The loop idles the main
        // looper so that posted values reach the observer, for up to 500 rounds of 10 ms (about
        // five seconds), and the newest value seen is returned.
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("no value", !seen.isEmpty());
        return seen.get(seen.size() - 1);
    }

    @Test
    public void aDayWithBothRecordsIsOneRangeAndDaysWithoutARecordAreLeftOut() throws InterruptedException {
        StatsGraphViewModelTest.logTwoDays(db);
        // The 5x90 set two days on beats neither record, so that day gets no entry. The 1x140 set
        // a day later beats only the heaviest weight (140 over 130), so it gives a single value of
        // 140 instead of a range.
        StatsGraphViewModelTest.set(db, StatsGraphViewModelTest.DAY.plusDays(2), 1, 1, 5, 90, true, false);
        StatsGraphViewModelTest.set(db, StatsGraphViewModelTest.DAY.plusDays(3), 1, 1, 1, 140, true, false);
        viewModel.setExerciseInput(db.exerciseDao().getExerciseById(1));

        List<ChartEntry> entries = await(viewModel.entries);
        assertEquals(3, entries.size());
        assertEquals(140.0, ((ChartEntryValue) entries.get(0)).value, 0.0);
        ChartEntryRange second = (ChartEntryRange) entries.get(1);
        // The day of the 3x130 set holds both records: min reads 143 and max reads 130.
        assertEquals(143.0, second.min, 0.01);
        assertEquals(130.0, second.max, 0.0);
        ChartEntryRange first = (ChartEntryRange) entries.get(2);
        // The first day's records are both 120, so both ends of its range are equal.
        assertEquals(120.0, first.min, 0.0);
        assertEquals(120.0, first.max, 0.0);
    }
}
