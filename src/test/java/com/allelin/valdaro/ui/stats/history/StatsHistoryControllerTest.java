/*
 * Builds rows from StatsHistoryController with kg and km stored in the preferences it is given. It
 * checks the row text for a type 1 exercise, a type 3 exercise and an empty history.
 */
package com.allelin.valdaro.ui.stats.history;

import static com.allelin.valdaro.epoxyControllers.ControllerRowsTest.rows;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import app.model.StatsHistory;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The stats history list: one row per set, worded by the exercise type, or a no-data row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsHistoryControllerTest {

    @Test
    public void rowsFollowTheExerciseTypeAndEmptyHistoryShowsNoData() {
        Application context = RuntimeEnvironment.getApplication();
        // The theme is set before any row is inflated from this context.
        context.setTheme(R.style.AppTheme);
        // App.resources is pointed at this context's resources before any row is built.
        App.resources = context.getResources();
        // commit writes synchronously, so both units are stored before the controller is given the
        // preferences.
        context.getSharedPreferences("p", 0).edit().putString("weight", "kg").putString("distance", "km").commit();
        StatsHistoryController controller = new StatsHistoryController(context.getSharedPreferences("p", 0), context);
        controller.setType(1);
        controller.setHistoryData(List.of(new StatsHistory(1, 100.0, 5, LocalDate.of(2024, 1, 2))));
        List<View> rows = rows(controller);
        // Type 1 rows read reps x weight, with two decimals and the weight unit.
        assertEquals("5 x 100.00 kg", ((TextView) rows.get(0).findViewById(R.id.history_text)).getText().toString());
        // The date is compared with DateFormatter's output rather than with a fixed string.
        assertEquals(new app.di.DateFormatter().formatDate(LocalDate.of(2024, 1, 2)),
                ((TextView) rows.get(0).findViewById(R.id.history_date)).getText().toString());

        controller.setType(3);
        rows = rows(controller);
        // After switching to type 3, the same 100.0 is shown as a distance in km, with no reps.
        assertEquals("100.00 km", ((TextView) rows.get(0).findViewById(R.id.history_text)).getText().toString());

        controller.setHistoryData(List.of());
        rows = rows(controller);
        // An empty list gives a single row carrying the no-data text.
        assertEquals(context.getString(R.string.no_data_for_exercise),
                ((TextView) rows.get(0).findViewById(R.id.no_custom_exercises_text)).getText().toString());
    }

}
