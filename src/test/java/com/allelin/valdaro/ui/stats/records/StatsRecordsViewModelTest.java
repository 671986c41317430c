/*
 * Checks the records view model against the sets that StatsGraphViewModelTest logs into a fresh
 * test database. setUp builds the view model on that test's repository and then logs two days of
 * sets. Each test drives the view model by setting its inputs LiveData to an exercise id and a
 * RecordType. The one-rep-max LiveData, the heaviest-lift LiveData and the record list then follow
 * those inputs.
 */
package com.allelin.valdaro.ui.stats.records;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.model.RecordsData;
import app.ui.stats.RecordsLoaderFunction;

import com.allelin.valdaro.dataModels.RecordType;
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

/** The records page: best one-rep max, heaviest lift, and the rep and weight records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsRecordsViewModelTest {
    private StrengthDatabase db;
    private StatsRecordsViewModel viewModel;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        viewModel = new StatsRecordsViewModel(StatsGraphViewModelTest.repository(db));
        StatsGraphViewModelTest.logTwoDays(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Sets the input, runs it through a RecordsLoaderFunction with switchMap, and flattens each
     * record to "repsxweight" with the weight cut to an int, so whole lists compare as strings.
     * Each call builds a new switchMap, so it only sees the type passed in.
     */
    private List<String> records(RecordType type) {
        viewModel.inputs.setValue(new StatsRecordsViewModel.RecordsInput(1, type));
        LiveData<List<RecordsData>> records = Transformations.switchMap(viewModel.inputs,
                input -> (LiveData<List<RecordsData>>) new RecordsLoaderFunction<>(viewModel).apply(input));
        List<String> rows = new ArrayList<>();
        for (RecordsData data : value(records)) {
            rows.add(data.reps + "x" + (int) data.weight);
        }
        return rows;
    }

    @Test
    public void bestOneRepMaxAndHeaviestLiftComeFromTickedSets() {
        // 143 matches 130 × (1 + 3/30) for the 3x130 row the rep records list, and 130 is that
        // row's weight.
        viewModel.inputs.setValue(new StatsRecordsViewModel.RecordsInput(1, RecordType.REPS));
        assertEquals(143.0, value(viewModel.oneRepMaxRecords).yAxisData, 0.01);
        assertEquals(130.0, value(viewModel.heaviestLiftRecords).weight, 0.0);
    }

    @Test
    public void repRecordsPerWeightAndWeightRecordsPerRepCount() {
        // Rep records come out by weight ascending (100, 120, 130), and weight records by rep
        // count ascending (1, 3, 5), all from the same three sets.
        assertEquals(List.of("5x100", "1x120", "3x130"), records(RecordType.REPS));
        assertEquals(List.of("1x120", "3x130", "5x100"), records(RecordType.WEIGHT));
    }

    @Test
    public void anExerciseNeverLoggedHasNoRecords() {
        // Exercise 5 has no logged sets, so the one-rep-max LiveData holds null rather than an
        // empty record.
        viewModel.inputs.setValue(new StatsRecordsViewModel.RecordsInput(5, RecordType.WEIGHT));
        assertNull(value(viewModel.oneRepMaxRecords));
    }
}
