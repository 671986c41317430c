/*
 * Checks the set history that StatsHistoryViewModel selects for exercise 1 over the sets
 * logTwoDays writes. It covers sort order, AMRAP-only filtering, a custom date range, a range with
 * no sets, and the total reps and volume text. Each check sets the selection fields, calls
 * refreshSelection, and joins viewModel.selection to a mapper with Transformations.switchMap. The
 * result is read with value.
 */
package com.allelin.valdaro.ui.stats.history;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.model.StatsHistory;

import com.allelin.valdaro.dataModels.HistoryRange;
import com.allelin.valdaro.dataModels.SetType;
import com.allelin.valdaro.dataModels.SortOrder;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;
import com.allelin.valdaro.utils.App;
import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stats.history.HistoryListMapper;
import stats.history.TotalRepsLiveDataMapper;
import stats.history.TotalVolumeLiveDataMapper;

/** The set history: the exercise's ticked sets in the chosen order, range and type, with their totals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StatsHistoryViewModelTest {
    private StrengthDatabase db;
    private StatsHistoryViewModel viewModel;

    @Before
    public void setUp() {
        // App.instance is set before ThreeTen is initialised and before the view model, which
        // receives it as its application.
        App.instance = (App) RuntimeEnvironment.getApplication();
        AndroidThreeTen.init(App.instance);
        db = StrengthDatabaseTest.open(App.instance);
        viewModel = new StatsHistoryViewModel(new SavedStateHandle(), StatsGraphViewModelTest.repository(db), App.instance);
        StatsGraphViewModelTest.logTwoDays(db);
        // For exercise 1, the ticked sets are 100×5 and 120×1 on DAY and an AMRAP 130×3 the day
        // after. The 200×1 is unticked, and the squat belongs to exercise 2.
        viewModel.selectedExerciseId = 1;
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** As StatsHistoryFragment joins them: the list follows the selection. */
    private List<String> history(SetType type, SortOrder order) {
        viewModel.setType = type;
        viewModel.sortOrder = order;
        // refreshSelection is called after the fields are set, so the selection it publishes
        // carries this type and order.
        viewModel.refreshSelection();
        LiveData<List<StatsHistory>> history = Transformations.switchMap(viewModel.selection,
                selection -> (LiveData<List<StatsHistory>>) new HistoryListMapper<>(viewModel).a(selection));
        List<String> rows = new ArrayList<>();
        for (StatsHistory set : value(history)) {
            // Each row is written as reps x weight, with the weight cut to an int, for example
            // 5x100.
            rows.add(set.reps + "x" + (int) set.weight);
        }
        return rows;
    }

    @Test
    public void newestOrOldestFirstAndAmrapOnly() {
        // Newest first puts the next day's 3x130 ahead of DAY's sets, and within DAY 1x120 comes
        // before 5x100. The unticked 200x1 never appears.
        assertEquals(List.of("3x130", "1x120", "5x100"), history(SetType.DEFAULT, SortOrder.NEWEST));
        assertEquals(List.of("5x100", "1x120", "3x130"), history(SetType.DEFAULT, SortOrder.OLDEST));
        // AMRAP keeps only 3x130, in either order.
        assertEquals(List.of("3x130"), history(SetType.AMRAP, SortOrder.NEWEST));
        assertEquals(List.of("3x130"), history(SetType.AMRAP, SortOrder.OLDEST));
    }

    @Test
    public void aCustomRangeKeepsBothEndsAndTheTotalsFollowIt() {
        viewModel.range = HistoryRange.CUSTOM;
        // Both bounds are DAY, so only that day's sets remain. An equal start and end still
        // includes the day itself.
        viewModel.bounds = new StatsHistoryViewModel.DateSelectionBounds(StatsGraphViewModelTest.DAY, StatsGraphViewModelTest.DAY);
        assertEquals(List.of("1x120", "5x100"), history(SetType.DEFAULT, SortOrder.NEWEST));
        LiveData<String> reps = Transformations.switchMap(viewModel.selection,
                selection -> (LiveData<String>) new TotalRepsLiveDataMapper<>(viewModel).a(selection));
        LiveData<String> volume = Transformations.switchMap(viewModel.selection,
                selection -> (LiveData<String>) new TotalVolumeLiveDataMapper<>(viewModel).a(selection));
        // Reps over the range are 1 + 5 = 6, printed with two decimals.
        assertEquals("Total reps: 6.00", value(reps));
        // Volume over the range is 120 + 500 = 620, printed whole with the kg unit.
        assertEquals("Total volume: 620 kg", value(volume));
    }

    @Test
    public void aRangeWithNoSetsShowsNoTotals() {
        // None of the logged sets falls in TODAY, because they sit on fixed days, so the list is
        // empty.
        viewModel.range = HistoryRange.TODAY;
        assertEquals(List.of(), history(SetType.DEFAULT, SortOrder.NEWEST));
        LiveData<String> reps = Transformations.switchMap(viewModel.selection,
                selection -> (LiveData<String>) new TotalRepsLiveDataMapper<>(viewModel).a(selection));
        // With no sets, the reps total is the empty string rather than 0.
        assertEquals("", value(reps));
    }
}
