/*
 * Fills the app's database with two logged days, opens the stats screen for exercise 1 and adds a
 * breakdown fragment. It then checks the pie slices: first ordered by volume, then by reps once
 * the spinner's second choice is picked.
 */
package app.breakdown;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import app.di.StrengthAppComponent;

import com.allelin.valdaro.R;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.stats.StatsActivity;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModelTest;
import com.allelin.valdaro.utils.App;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The breakdown pie shows the top exercises by volume, or by reps when chosen. */
@RunWith(RobolectricTestRunner.class)
public class BreakdownFragmentTest {

    /**
     * Renders each slice as label=value with the value cut to an int, so a Deadlift entry of
     * 1010.0 gives "Deadlift=1010".
     */
    private static List<String> slices(BreakdownFragment fragment) {
        List<String> slices = new ArrayList<>();
        for (PieEntry entry : fragment.chart.getData().getDataSets().get(0).getValues()) {
            slices.add(entry.getLabel() + "=" + (int) entry.getValue());
        }
        return slices;
    }

    @Test
    public void volumeOrRepsOrderTheSlices() throws InterruptedException {
        StrengthDatabase db = ((StrengthAppComponent) ((App) RuntimeEnvironment.getApplication()).e()).database();
        // The writes run on a separate thread that is joined before the screen opens, so the data
        // is in place before the fragment loads.
        Thread log = new Thread(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM set_table"); // the app's database outlives a test
            StatsGraphViewModelTest.logTwoDays(db);
        });
        log.start();
        log.join();
        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatsActivity.class).putExtra("stats_exercise_id", 1L)).setup().get();
        BreakdownFragment fragment = new BreakdownFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Polls up to 300 times, 10 ms apart, for about three seconds in all, pumping the main
        // looper until the fragment's entries arrive.
        for (int i = 0; i < 300 && fragment.entries == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(List.of("Deadlift=1010", "Squat=600"), slices(fragment));

        Spinner type = fragment.requireView().findViewById(R.id.stats_breakdown_spinner);
        // Calls the listener directly with position 1 to switch to reps, which re-sorts the slices
        // so Squat's 10 leads Deadlift's 9.
        type.getOnItemSelectedListener().onItemSelected(type, null, 1, 1);
        assertEquals(List.of("Squat=10", "Deadlift=9"), slices(fragment));
    }
}
