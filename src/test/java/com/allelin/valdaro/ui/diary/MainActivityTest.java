package com.allelin.valdaro.ui.diary;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import app.di.StrengthAppComponent;
import app.model.ExerciseRecord;
import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.utils.App;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // Robolectric hands a bound connection no binder: the rest timer binds to the service's own
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));

        StrengthDatabase.INSTANCE = null; // the app opens its own, not one an earlier test left (statics outlive a test)
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The app's database refuses the main thread. */
    private static <T> T onDbThread(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    @Test
    public void theLauncherOpensTheDiaryOnToday() {
        MainActivity activity = launch();

        TabLayout tabs = activity.findViewById(R.id.pager_title_strip);
        assertEquals(50, tabs.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.today), tabs.getTabAt(50).getText().toString());
        assertEquals(activity.getString(R.string.yesterday), tabs.getTabAt(49).getText().toString());
    }

    // Job 34: menu "Manage active programs", a program's "Edit start date", first its own date then a week later
    @Test
    public void aNewStartDateMovesTheProgramsDaysAndTrainingMaxes() throws Exception {
        LocalDate start = LocalDate.of(2026, 12, 7);
        MainActivity activity = launch();
        StrengthDatabase db = ((StrengthAppComponent) ((App) activity.getApplication()).e()).database();
        long added = onDbThread(() -> {
            long id = db.addedProgramDao().insert(new WorkoutEntry(1, start, true, false));
            db.trainingMaxDao().insert(new ExerciseRecord(2, 100, start, id));
            for (int day = 0; day < 2; day++) {
                SetGroup group = new SetGroup(start.plusDays(2 * day), 1, "Squat");
                group.setAddedProgramId(id);
                db.setGroupDao().insert(group);
            }
            return id;
        });
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.manage_active_programs));
        ShadowLooper.idleMainLooper();
        ManageProgramsFragment manage = (ManageProgramsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_main).getChildFragmentManager().getPrimaryNavigationFragment();
        manage.getViewModel().clickedProgram = new WorkoutWithSets();
        manage.getViewModel().clickedProgram.entry = onDbThread(() -> db.addedProgramDao().getAddedProgramById(added));

        manage.onDateSet(null, 2026, 11, 7); // the same date: nothing to move
        manage.onDateSet(null, 2026, 11, 14);
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < 300 && !dates.equals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7))); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            dates.clear();
            onDbThread(() -> db.setGroupDao().getByProgram(added)).forEach(group -> dates.add(group.getDate()));
            dates.add(onDbThread(() -> db.trainingMaxDao().getByParent(added)).get(0).date);
        }
        assertEquals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7)), dates);
    }
}
