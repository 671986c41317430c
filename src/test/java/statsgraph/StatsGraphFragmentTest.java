package statsgraph;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.di.StrengthAppComponent;

import com.allelin.valdaro.R;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.stats.StatsActivity;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;
import com.allelin.valdaro.utils.App;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** Job 38: the progress graph shows one point a day, and the date-range chips leave out the older days. */
@RunWith(RobolectricTestRunner.class)
public class StatsGraphFragmentTest {

    private static int points(LineChart chart) throws InterruptedException {
        for (int i = 0; i < 300 && chart.getData() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ((com.github.mikephil.charting.data.LineDataSet) chart.getData().getDataSets().get(0)).getEntryCount();
    }

    @Test
    public void theThirtyDaysChipKeepsOnlyTheLastThirtyDays() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        StrengthDatabase db = ((StrengthAppComponent) app.e()).database();
        Thread log = new Thread(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM set_table"); // the app's database outlives a test
            StatsGraphViewModelTest.set(db, LocalDate.now().minusDays(40), 1, 1, 5, 100, true, false);
            StatsGraphViewModelTest.set(db, LocalDate.now().minusDays(5), 1, 1, 5, 110, true, false);
        });
        log.start();
        log.join();

        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class,
                new Intent(app, StatsActivity.class).putExtra("stats_exercise_id", 1L)).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_stats);
        ShadowLooper.idleMainLooper();
        StatsGraphFragment graph = null;
        for (Fragment page : host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof StatsGraphFragment) graph = (StatsGraphFragment) page;
        }
        LineChart chart = graph.requireView().findViewById(R.id.stats_line_chart);
        assertEquals(2, points(chart));

        graph.requireView().findViewById(R.id.stats_graph_30_days_chip).performClick();
        assertEquals(1, points(chart));
    }
}
