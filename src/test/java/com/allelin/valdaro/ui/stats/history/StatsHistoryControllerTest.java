package com.allelin.valdaro.ui.stats.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.StatsHistory;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        context.setTheme(R.style.AppTheme);
        App.resources = context.getResources();
        context.getSharedPreferences("p", 0).edit().putString("weight", "kg").putString("distance", "km").commit();
        StatsHistoryController controller = new StatsHistoryController(context.getSharedPreferences("p", 0), context);
        controller.setType(1);
        controller.setHistoryData(List.of(new StatsHistory(1, 100.0, 5, LocalDate.of(2024, 1, 2))));
        List<View> rows = rows(controller, context);
        assertEquals("5 x 100.00 kg", ((TextView) rows.get(0).findViewById(R.id.history_text)).getText().toString());
        assertEquals(new app.di.DateFormatter().formatDate(LocalDate.of(2024, 1, 2)),
                ((TextView) rows.get(0).findViewById(R.id.history_date)).getText().toString());

        controller.setType(3);
        rows = rows(controller, context);
        assertEquals("100.00 km", ((TextView) rows.get(0).findViewById(R.id.history_text)).getText().toString());

        controller.setHistoryData(List.of());
        rows = rows(controller, context);
        assertEquals(context.getString(R.string.no_data_for_exercise),
                ((TextView) rows.get(0).findViewById(R.id.no_custom_exercises_text)).getText().toString());
    }

    private static List<View> rows(StatsHistoryController controller, Application context) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(controller.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
