/*
 * Drives the stats screen end to end under the real App. Sets are logged into the app's own
 * database, StatsActivity is started with the drawer's intent, and the exercise picker chooses
 * what the graph shows. Chart data arrives asynchronously, so the helpers poll the LineChart while
 * idling the main looper. stop closes and clears the database singleton after each test.
 */
package statsgraph;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.di.StrengthAppComponent;
import app.stats.hilt.ExercisePickerFragment;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.diary.MainActivityTest;
import com.allelin.valdaro.ui.stats.StatsActivity;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;
import com.allelin.valdaro.utils.App;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/** The progress graph shows one point a day, and the date-range chips leave out the older days. */
@RunWith(RobolectricTestRunner.class)
public class StatsGraphFragmentTest {

    /**
     * Waits up to 300 rounds of 10 ms for the chart to get data, then counts the entries of its
     * first data set; if no data ever arrives, the call throws.
     */
    private static int points(LineChart chart) throws InterruptedException {
        for (int i = 0; i < 300 && chart.getData() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ((com.github.mikephil.charting.data.LineDataSet) chart.getData().getDataSets().get(0)).getEntryCount();
    }

    @After
    public void stop() {
        StrengthDatabase.INSTANCE.close();
        StrengthDatabase.INSTANCE = null;
    }

    /** Opens the stats from the launcher's drawer after logging the sets, picks Deadlift, and gives its graph page. */
    private static StatsGraphFragment open(java.util.function.Consumer<StrengthDatabase> logging) throws InterruptedException {
        Intent stats = MainActivityTest.drawer(R.id.nav_stats);
        App app = (App) RuntimeEnvironment.getApplication();
        // The database comes from the App's component, so the logged rows land in the same
        // database the activity reads.
        StrengthDatabase db = ((StrengthAppComponent) app.e()).database();
        List<ExerciseData> deadlift = new ArrayList<>();
        // Logging runs on its own thread, and join blocks until it ends, so every row exists
        // before the activity loads. The list carries the exercise out of the lambda, which cannot
        // assign to a local.
        Thread log = new Thread(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM set_table"); // the app's database outlives a test
            logging.accept(db);
            deadlift.add(db.exerciseDao().getExerciseById(1));
        });
        log.start();
        log.join();

        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class, stats).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_stats);
        ShadowLooper.idleMainLooper();
        picker(activity).onExerciseSelected(deadlift.get(0));
        // The graph page sits two levels below the nav host: the host's primary navigation
        // fragment, then that fragment's children.
        return MainActivityTest.shown(
                host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments(), StatsGraphFragment.class);
    }

    @Test
    public void theThirtyDaysChipKeepsOnlyTheLastThirtyDays() throws InterruptedException {
        StatsGraphFragment graph = open(db -> {
            // 40 days ago falls outside a 30-day window and 5 days ago falls inside it, so the
            // chart shows 2 points before the chip and 1 after.
            StatsGraphViewModelTest.set(db, LocalDate.now().minusDays(40), 1, 1, 5, 100, true, false);
            StatsGraphViewModelTest.set(db, LocalDate.now().minusDays(5), 1, 1, 5, 110, true, false);
        });
        LineChart chart = graph.requireView().findViewById(R.id.stats_line_chart);
        assertEquals(2, points(chart));

        graph.requireView().findViewById(R.id.stats_graph_30_days_chip).performClick();
        assertEquals(1, points(chart));
    }

    /** The exercise picker the toolbar's "Select exercise" opens. */
    private static ExercisePickerFragment picker(StatsActivity activity) {
        // Calling onOptionsItemSelected with a fake item stands in for tapping the toolbar entry.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.stats_graph_select_exercise));
        ShadowLooper.idleMainLooper();
        return MainActivityTest.shown(activity.getSupportFragmentManager().getFragments(), ExercisePickerFragment.class);
    }

    // After a single pick, multi-select adds the checked exercises and drops the unchecked
    @Test
    public void theGraphShowsTheExercisesStillChecked() throws InterruptedException {
        List<ExerciseData> exercises = new ArrayList<>();
        StatsGraphFragment graph = open(db -> {
            StatsGraphViewModelTest.logTwoDays(db);
            exercises.add(db.exerciseDao().getExerciseById(1));
            exercises.add(db.exerciseDao().getExerciseById(2));
        });
        StatsActivity activity = (StatsActivity) graph.requireActivity();
        ExercisePickerFragment picker = picker(activity);
        // Exercise 2 is checked and exercise 1 unchecked, so exercise 2 alone should remain.
        picker.onExerciseFavoriteChanged(exercises.get(1), true);
        picker.onExerciseFavoriteChanged(exercises.get(0), false);

        LineChart chart = graph.requireView().findViewById(R.id.stats_line_chart);
        List<String> shown = new ArrayList<>();
        // The data-set labels are re-read every 10 ms until only Squat shows or 300 rounds pass.
        for (int i = 0; i < 300 && !shown.equals(List.of("Squat")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            shown.clear();
            chart.getData().getDataSets().forEach(set -> shown.add(((com.github.mikephil.charting.data.LineDataSet) set).getLabel()));
        }
        // The activity's shared view model now holds only exercise id 2.
        assertEquals(List.of(2L), activity.getSharedViewModel().exerciseIds.getValue());
        assertEquals(List.of("Squat"), shown);
        // Squat's one day is labelled with its date
        float x = ((com.github.mikephil.charting.data.LineDataSet) chart.getData().getDataSets().get(0)).getValues().get(0).getX();
        // The axis formatter turns the x of Squat's single point back into the short localized
        // date of DAY plus one day.
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(StatsGraphViewModelTest.DAY.plusDays(1)),
                chart.getXAxis().getValueFormatter().getFormattedValue(x));
    }
}
