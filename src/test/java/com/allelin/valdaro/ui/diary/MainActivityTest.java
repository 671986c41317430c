package com.allelin.valdaro.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import app.di.MinutesWithSeconds;
import app.di.StrengthAppComponent;
import app.diary.data.DiaryFragment;
import app.diary.data.OneRepMaxCalcDialog;
import app.model.ExerciseRecord;
import app.model.VirtualDay;
import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.utils.App;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.FabWithLabelView;

import jalvitra.JalviTraFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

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

    /** Starts the launcher. Robolectric hands a bound connection no binder: the rest timer binds to the service's own. */
    private static MainActivity launch() {
        StrengthDatabase.INSTANCE = null; // statics outlive a test: the app opens this test's database
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static DiaryPagerFragment diaryPager(MainActivity activity) {
        return (DiaryPagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The app's database refuses the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !offMain(done); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(offMain(done));
    }

    private static AlertDialog speedDial(DiaryPagerFragment pager, int action) {
        pager.speedDial.open();
        ((FabWithLabelView) pager.speedDial.findViewById(action)).getFab().performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) pager.getChildFragmentManager().getFragments().stream()
                .filter(DialogFragment.class::isInstance).map(f -> ((DialogFragment) f).getDialog()).findFirst().get();
    }

    @Test
    public void theLauncherOpensTheDiaryOnToday() {
        MainActivity activity = launch();

        TabLayout tabs = activity.findViewById(R.id.pager_title_strip);
        assertEquals(50, tabs.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.today), tabs.getTabAt(50).getText().toString());
        assertEquals(activity.getString(R.string.yesterday), tabs.getTabAt(49).getText().toString());
    }

    @Test
    public void addFlexWorkout_putsTheProgramsNextWorkoutOnTheDay() throws Exception {
        DiaryPagerFragment pager = diaryPager(launch());
        StrengthDatabase db = ((StrengthAppComponent) ((App) RuntimeEnvironment.getApplication()).e()).database();
        long[] days = new long[2];
        long groupId = offMain(() -> {
            long added = db.addedProgramDao().insert(new WorkoutEntry(1, null, false, true));
            days[0] = db.virtualDayDao().insertDay(new VirtualDay(0, 1, added, false));
            days[1] = db.virtualDayDao().insertDay(new VirtualDay(0, 2, added, false));
            SetGroup group = new SetGroup(null, 1, "Workout A");
            group.setVirtualDayId(days[0]);
            group.setAddedProgramId(added);
            long id = db.setGroupDao().insert(group);
            db.setDao().insert(new SetData(5, 100, 1, 1, id));
            db.setDao().insert(new SetData(5, 110, 1, 2, id));
            return id;
        });
        LocalDate today = LocalDate.now();

        speedDial(pager, R.id.speed_dial_add_workout).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        speedDial(pager, R.id.speed_dial_add_workout).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> db.virtualDayDao().getDayById(days[0]).isAddedToWorkouts);
        assertEquals(2, (long) offMain(() -> db.setDao().getByDate(today).stream().filter(set -> set.getSetGroupId() == groupId).count()));
        assertFalse(offMain(() -> db.virtualDayDao().getDayById(days[1]).isAddedToWorkouts));
    }

    @Test
    public void restTimerBar_showsMinutesAndSecondsLeft() {
        MainActivity activity = launch();

        activity.onTimerEvent(new MinutesWithSeconds(0, 50));
        ShadowLooper.idleMainLooper();

        assertEquals("Rest: 0:50", diaryPager(activity).restTimerText.getText().toString());
    }

    @Test
    public void oneRepMaxCalculator_estimatesInTheWeightUnitAndWarnsAboveTenReps() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("weight", "lb").commit();
        MainActivity activity = launch();

        Shadows.shadowOf(activity).clickMenuItem(R.id.diary_one_rep_max_calc);
        ShadowLooper.idleMainLooper();
        OneRepMaxCalcDialog calculator = (OneRepMaxCalcDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(OneRepMaxCalcDialog.class::isInstance).findFirst().get();
        calculator.weightText.setText("100");
        calculator.repsText.setText("5");
        ShadowLooper.idleMainLooper();
        assertEquals("Estimated 1RM: 116.7 lb", calculator.resultText.getText().toString());
        assertEquals(View.GONE, calculator.accuracyText.getVisibility());

        calculator.repsText.setText("12");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, calculator.accuracyText.getVisibility());
    }

    @Test
    public void setHistoryOfAnExerciseWithoutAmrapSets_saysSo() throws Exception {
        MainActivity activity = launch();
        DiaryFragment diary = (DiaryFragment) diaryPager(activity).getChildFragmentManager().getFragments().stream()
                .filter(DiaryFragment.class::isInstance).findFirst().get();

        diary.onExerciseInfoRequested(new DiarySharedViewModel.AmrapHistoryInfo(5, 0, 100));
        ShadowLooper.idleMainLooper();
        JalviTraFragment history = (JalviTraFragment) diary.getChildFragmentManager().getFragments().get(0);
        await(() -> history.emptyText.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.amrap_history_empty), history.emptyText.getText().toString());
    }

    // Job 34: menu "Manage active programs", a program's "Edit start date", first its own date then a week later
    @Test
    public void aNewStartDateMovesTheProgramsDaysAndTrainingMaxes() throws Exception {
        LocalDate start = LocalDate.of(2026, 12, 7);
        MainActivity activity = launch();
        StrengthDatabase db = ((StrengthAppComponent) ((App) activity.getApplication()).e()).database();
        long added = offMain(() -> {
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
        manage.getViewModel().clickedProgram.entry = offMain(() -> db.addedProgramDao().getAddedProgramById(added));

        manage.onDateSet(null, 2026, 11, 7); // the same date: nothing to move
        manage.onDateSet(null, 2026, 11, 14);
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < 300 && !dates.equals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7))); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            dates.clear();
            offMain(() -> db.setGroupDao().getByProgram(added)).forEach(group -> dates.add(group.getDate()));
            dates.add(offMain(() -> db.trainingMaxDao().getByParent(added)).get(0).date);
        }
        assertEquals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7)), dates);
    }
}
