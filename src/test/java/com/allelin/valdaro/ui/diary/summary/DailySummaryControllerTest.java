/*
 * Checks the daily summary list end to end under Robolectric. The test sets the app theme, the
 * shared resources and the weight and distance units, then gives the controller two summaries and
 * reads the inflated rows through the `rows` and `text` helpers. It checks labels, which trophies
 * show, that expanding a card reveals the volume line, and that the stats button reports an id to
 * the listener.
 */
package com.allelin.valdaro.ui.diary.summary;

import static com.allelin.valdaro.epoxyControllers.ControllerRowsTest.rows;
import static com.allelin.valdaro.epoxyControllers.ControllerRowsTest.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;


import app.model.DailySummary;
import app.model.DailySummaryWithValueChanges;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily summary: a card per exercise with the day's records, a trophy where a record was beaten. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailySummaryControllerTest {



    @Test
    public void recordsWithGainsTrophiesExpandAndStatsLink() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // `App.resources` is a static field, so the controller reads it globally. It must be set
        // before the controller is built and is shared across tests.
        App.resources = context.getResources();
        // `commit()` writes synchronously, so the preferences read by the controller built on the
        // next line already hold "kg" and "km".
        context.getSharedPreferences("p", 0).edit().putString("weight", "kg").putString("distance", "km").commit();
        DailySummaryController controller = new DailySummaryController(context, context.getSharedPreferences("p", 0));
        List<Long> statsOpened = new ArrayList<>();
        // Each id the controller passes to the stats callback is appended here, so the last
        // assertion can compare the whole list of calls.
        controller.setListener(statsOpened::add);
        controller.setDailySummaries(List.of(
                new DailySummaryWithValueChanges(new DailySummary(1, 1, "Squat", 100.0, 116.67, 1500.0, 15, 3), 2.5, 5, 0.0, -100.0, 0, 0),
                new DailySummaryWithValueChanges(new DailySummary(9, 3, "Run", 5.0, 8.0, 8.0, 0, 2), 0.0, 0, 0.0, 1.0, 0, 1)));

        List<View> rows = rows(controller);
        View squat = rows.get(0);
        assertEquals("Squat", text(squat, R.id.daily_summary_exercise_name));
        assertEquals("Heaviest lift: 100.00 kg x 5", text(squat, R.id.daily_summary_heaviest_lift));
        // The first change value, 2.5, appears with a leading sign and two decimals, as "+2.50".
        assertEquals("+2.50", text(squat, R.id.daily_summary_heaviest_lift_percentage));
        assertEquals(View.VISIBLE, squat.findViewById(R.id.daily_summary_heaviest_lift_trophy).getVisibility());
        assertEquals(View.GONE, squat.findViewById(R.id.daily_summary_one_rep_max_trophy).getVisibility());
        // Volume starts hidden on a collapsed card and is checked again after expanding.
        assertEquals(View.GONE, squat.findViewById(R.id.daily_summary_volume).getVisibility());
        View run = rows.get(1);
        assertEquals("Total: 8.00 km", text(run, R.id.daily_summary_total_time_distance));
        assertEquals(View.VISIBLE, run.findViewById(R.id.daily_summary_sets_trophy_td).getVisibility());
        assertEquals(View.GONE, run.findViewById(R.id.daily_summary_longest_time_distance_trophy).getVisibility());

        squat.findViewById(R.id.daily_summary_expand_button).performClick();
        // The rows are fetched again after the click because the views read before it still show
        // the collapsed state.
        squat = rows(controller).get(0);
        assertEquals(View.VISIBLE, squat.findViewById(R.id.daily_summary_volume).getVisibility());
        assertEquals("Volume: 1500.00 kg", text(squat, R.id.daily_summary_volume));
        squat.findViewById(R.id.daily_summary_stats_button).performClick();
        assertEquals(List.of(1L), statsOpened);
    }
}
