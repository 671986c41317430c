/*
 * Runs the real MainActivity under Robolectric, with the app's own component and database, and
 * drives the diary as a user would: speed-dial actions, menus, dialogs, drags and checkbox taps.
 * start clears the database singleton, routes the rest timer service's binder and sets up the
 * activity; stop closes whatever database the app opened. Database reads go through off, which
 * runs them on a worker thread, and await repeats such a read while idling the main looper until
 * it holds. pager, rows and row find the diary pager and today's day page; launch, drawer, off and
 * shown are public so other tests can use them.
 */
package com.allelin.valdaro.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.MinutesWithSeconds;
import app.di.StrengthAppComponent;
import app.diary.data.DiaryFragment;
import app.diary.data.OneRepMaxCalcDialog;
import app.model.ExerciseRecord;
import app.model.VirtualDay;
import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.diary.data.AddSetFragment;
import app.epoxy.models.SetHeaderModel;
import app.epoxy.models.SetItemModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.utils.App;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import jalvitra.JalviTraFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher; Robolectric hands a bound connection no binder, so the rest timer binds to the service's own. */
    public static MainActivity launch() {
        return start().get();
    }

    /** Starts the launcher and picks the drawer item, as a user opens a section; gives the section's intent. */
    public static Intent drawer(int item) {
        MainActivity main = launch();
        // The item goes straight to the activity's navigation listener, and the started intent is
        // read from Robolectric's record.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<MainActivity> start() {
        StrengthDatabase.INSTANCE = null; // statics outlive a test: the App opens this test's own database
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        // Maps the bind intent to the service's real binder, so the activity's bindService gets a
        // working connection.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idle so work posted during setup has run before a test reads views.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @After
    public void stop() {
        // Close and clear the singleton so the next test's app opens its own database.
        if (StrengthDatabase.INSTANCE != null) StrengthDatabase.INSTANCE.close();
        StrengthDatabase.INSTANCE = null;
    }

    private static DiaryPagerFragment pager(MainActivity activity) {
        // While the diary is shown, the nav host's primary navigation fragment is the diary pager.
        return (DiaryPagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs a query off the main thread, as the app's database asks. */
    public static <T> T off(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        // get blocks until the query finishes and wraps any exception it throws in an
        // ExecutionException.
        return task.get();
    }

    /** Waits, running the main looper, until the check (run off the main thread) holds. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Up to 500 checks with a main-looper idle and a 5 ms sleep between them; the final
        // assertion fails the test on timeout.
        for (int i = 0; i < 500 && !off(done); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(off(done));
    }

    /** The shown fragment of the type among the fragments. */
    public static <T extends Fragment> T shown(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the type; throws AssertionError if there is none.
        for (Fragment fragment : fragments) if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError(type + " not shown");
    }

    /** Presses a Sheets dialog's positive button. */
    private static void save(Dialog sheet) {
        ((ViewGroup) sheet.findViewById(com.maxkeppeler.sheets.core.R.id.btnPositiveContainer)).getChildAt(0).performClick();
        // Idle so the work the save handler posts gets to run.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog speedDial(DiaryPagerFragment pager, int action) {
        // The dial is opened before its fab is clicked; the dialog that opens is taken from the
        // first DialogFragment among the pager's children.
        pager.speedDial.open();
        ((FabWithLabelView) pager.speedDial.findViewById(action)).getFab().performClick();
        ShadowLooper.idleMainLooper();
        // findFirst().get() throws if no dialog fragment was shown.
        return (AlertDialog) pager.getChildFragmentManager().getFragments().stream()
                .filter(DialogFragment.class::isInstance).map(f -> ((DialogFragment) f).getDialog()).findFirst().get();
    }

    @Test
    public void theLauncherOpensTheDiaryOnToday() {
        MainActivity activity = launch();

        TabLayout tabs = activity.findViewById(R.id.pager_title_strip);
        // The pager puts today at tab 50, with yesterday at 49.
        assertEquals(50, tabs.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.today), tabs.getTabAt(50).getText().toString());
        assertEquals(activity.getString(R.string.yesterday), tabs.getTabAt(49).getText().toString());
    }

    @Test
    public void addFlexWorkout_putsTheProgramsNextWorkoutOnTheDay() throws Exception {
        DiaryPagerFragment pager = pager(launch());
        StrengthDatabase db = ((StrengthAppComponent) ((App) RuntimeEnvironment.getApplication()).e()).database();
        // The array lets the lambda run by off hand back both virtual day ids.
        long[] days = new long[2];
        long groupId = off(() -> {
            long added = db.addedProgramDao().insert(new WorkoutEntry(1, null, false, true));
            days[0] = db.virtualDayDao().insertDay(new VirtualDay(0, 1, added, false));
            days[1] = db.virtualDayDao().insertDay(new VirtualDay(0, 2, added, false));
            // The program's group has a null date until its day is added to the diary.
            SetGroup group = new SetGroup(null, 1, "Workout A");
            group.setVirtualDayId(days[0]);
            group.setAddedProgramId(added);
            long id = db.setGroupDao().insert(group);
            db.setDao().insert(new SetData(5, 100, 1, 1, id));
            db.setDao().insert(new SetData(5, 110, 1, 2, id));
            return id;
        });
        LocalDate today = LocalDate.now();

        // The first dialog is dismissed with its negative button, then opened again and confirmed.
        speedDial(pager, R.id.speed_dial_add_workout).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        speedDial(pager, R.id.speed_dial_add_workout).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> db.virtualDayDao().getDayById(days[0]).isAddedToWorkouts);
        // Both sets of the group are found on today.
        assertEquals(2, (long) off(() -> db.setDao().getByDate(today).stream().filter(set -> set.getSetGroupId() == groupId).count()));
        // Only the first virtual day is added; the second stays unused.
        assertFalse(off(() -> db.virtualDayDao().getDayById(days[1]).isAddedToWorkouts));
    }

    @Test
    public void restTimerBar_showsMinutesAndSecondsLeft() {
        MainActivity activity = launch();

        // 0 minutes and 50 seconds are shown as "Rest: 0:50".
        activity.onTimerEvent(new MinutesWithSeconds(0, 50));
        ShadowLooper.idleMainLooper();

        assertEquals("Rest: 0:50", pager(activity).restTimerText.getText().toString());
    }

    @Test
    public void oneRepMaxCalculator_estimatesInTheWeightUnitAndWarnsAboveTenReps() {
        // The unit preference is written before launch, so the activity starts in pounds.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("weight", "lb").commit();
        MainActivity activity = launch();

        Shadows.shadowOf(activity).clickMenuItem(R.id.diary_one_rep_max_calc);
        ShadowLooper.idleMainLooper();
        OneRepMaxCalcDialog calculator = shown(activity.getSupportFragmentManager().getFragments(), OneRepMaxCalcDialog.class);
        calculator.weightText.setText("100");
        calculator.repsText.setText("5");
        ShadowLooper.idleMainLooper();
        // 116.7 equals 100 × (1 + 5 / 30) rounded to one decimal; at 5 reps the accuracy note
        // stays hidden.
        assertEquals("Estimated 1RM: 116.7 lb", calculator.resultText.getText().toString());
        assertEquals(View.GONE, calculator.accuracyText.getVisibility());

        calculator.repsText.setText("12");
        ShadowLooper.idleMainLooper();
        // 12 reps, above ten, shows the accuracy note.
        assertEquals(View.VISIBLE, calculator.accuracyText.getVisibility());
    }

    @Test
    public void setHistoryOfAnExerciseWithoutAmrapSets_saysSo() throws Exception {
        MainActivity activity = launch();
        DiaryFragment diary = shown(pager(activity).getChildFragmentManager().getFragments(), DiaryFragment.class);

        diary.onExerciseInfoRequested(new DiarySharedViewModel.AmrapHistoryInfo(5, 0, 100));
        ShadowLooper.idleMainLooper();
        // The history sheet is the diary's first child fragment; its content arrives off the main
        // thread, so the empty text is awaited.
        JalviTraFragment history = (JalviTraFragment) diary.getChildFragmentManager().getFragments().get(0);
        await(() -> history.emptyText.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.amrap_history_empty), history.emptyText.getText().toString());
    }

    // Menu "Manage active programs", a program's "Edit start date", first its own date then a week later
    @Test
    public void aNewStartDateMovesTheProgramsDaysAndTrainingMaxes() throws Exception {
        LocalDate start = LocalDate.of(2026, 12, 7);
        MainActivity activity = launch();
        StrengthDatabase db = ((StrengthAppComponent) ((App) activity.getApplication()).e()).database();
        long added = off(() -> {
            // A program with a start date, one training max on that date and two groups two days
            // apart, all tied to the program id.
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
        // The clicked program is set directly so onDateSet knows which program to move.
        manage.getViewModel().clickedProgram = new WorkoutWithSets();
        manage.getViewModel().clickedProgram.entry = off(() -> db.addedProgramDao().getAddedProgramById(added));

        // Months are zero-based in the picker callback, so 11 with day 7 repeats the start date.
        manage.onDateSet(null, 2026, 11, 7); // the same date: nothing to move
        // Seven days later: both groups and the training max should move on by 7 days.
        manage.onDateSet(null, 2026, 11, 14);
        List<LocalDate> dates = new ArrayList<>();
        // Polls up to 300 times, each round rebuilding the list of the two group dates followed by
        // the training max date.
        for (int i = 0; i < 300 && !dates.equals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7))); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            dates.clear();
            off(() -> db.setGroupDao().getByProgram(added)).forEach(group -> dates.add(group.getDate()));
            dates.add(off(() -> db.trainingMaxDao().getByParent(added)).get(0).date);
        }
        assertEquals(List.of(start.plusDays(7), start.plusDays(9), start.plusDays(7)), dates);
    }

    /** Speed dial "Add sets", the first exercise, two sets of the weight in the add-set sheet (reps left blank: one rep), Save; gives the group choice. */
    private static View addTwoSets(MainActivity activity, DiaryPagerFragment pager, String weight) throws InterruptedException {
        pager.speedDial.open();
        ((FabWithLabelView) pager.speedDial.findViewById(R.id.speed_dial_add_set)).getFab().performClick();
        ShadowLooper.idleMainLooper();
        AddSetFragment picker = shown(pager.getChildFragmentManager().getFragments(), AddSetFragment.class);
        for (int i = 0; i < 300 && picker.recyclerView.getChildCount() == 0; i++) { // the exercises load off the main thread
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Picking the first exercise opens the add-set sheet on the activity.
        picker.recyclerView.getChildAt(0).findViewById(R.id.exercise_text_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = shown(activity.getSupportFragmentManager().getFragments(), app.diary.data.DiaryAddSetDialog.class).getDialog();
        ((TextView) sheet.findViewById(R.id.diary_add_sets_text)).setText("2");
        ((TextView) sheet.findViewById(R.id.diary_add_weight_text)).setText(weight);
        // Saves two sets at the given weight, with the reps left blank.
        save(sheet);
        // The picker's view now holds the group choice the callers tap.
        return picker.getView();
    }

    /** A lone decimal point as the weight logs the sets with no weight. */
    @Test
    public void setsWithALonePointAsWeight_areLoggedWithNoWeight() throws Exception {
        MainActivity activity = launch();
        DiaryPagerFragment pager = pager(activity);
        SetGroupDao groups = pager.getSharedViewModel().workoutRepository.groupDao;
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;

        // The default button puts the sets into a new default group.
        addTwoSets(activity, pager, ".").findViewById(R.id.exercise_group_selection_default_button).performClick();
        await(() -> groups.getByDate(LocalDate.now()).size() == 1
                && sets.getByGroup(groups.getByDate(LocalDate.now()).get(0).getGroupId()).size() == 2);

        // A weight of "." is stored as 0.0.
        assertEquals(0.0, off(() -> sets.getByGroup(groups.getByDate(LocalDate.now()).get(0).getGroupId()).get(0).getWeight()), 0);
    }

    /** Sets logged through the speed dial land in a new custom group, then an existing one, then a default one. */
    @Test
    public void setsFromTheSpeedDial_landInTheChosenGroup() throws Exception {
        MainActivity activity = launch();
        DiaryPagerFragment pager = pager(activity);
        SetGroupDao groups = pager.getSharedViewModel().workoutRepository.groupDao;
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;
        LocalDate today = LocalDate.now();

        // The custom button opens AddGroupDialog for the group name.
        addTwoSets(activity, pager, "").findViewById(R.id.exercise_group_selection_custom_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog newGroup = shown(activity.getSupportFragmentManager().getFragments(), app.diary.pager.AddGroupDialog.class).getDialog();
        ((TextView) newGroup.findViewById(R.id.add_group_edit_text)).setText("Legs");
        save(newGroup);
        await(() -> groups.getByDate(today).size() == 1 && sets.getByGroup(groups.getByDate(today).get(0).getGroupId()).size() == 2);

        View choice = addTwoSets(activity, pager, "");
        ((RecyclerView) choice.findViewById(R.id.exercise_picker_dialog_recyclerview)).getChildAt(1).performClick(); // under the header: Legs
        // Both new sets join Legs, so it holds 4.
        await(() -> sets.getByGroup(groups.getByDate(today).get(0).getGroupId()).size() == 4);

        addTwoSets(activity, pager, "").findViewById(R.id.exercise_group_selection_default_button).performClick();
        // The default button makes a second group, named from its count: "Group 2".
        await(() -> groups.getByDate(today).size() == 2 && sets.getByGroup(groups.getByDate(today).get(1).getGroupId()).size() == 2);

        assertEquals("Legs", off(() -> groups.getByDate(today).get(0).getGroupName()));
        assertEquals("Group 2", off(() -> groups.getByDate(today).get(1).getGroupName()));
        // Each set has 1 rep, since the reps field stayed blank.
        for (SetData set : off(() -> sets.getByDate(today))) assertEquals(1, set.getReps());
    }

    /** The day page's rows that hold the given view. */
    private static List<View> rows(DiaryPagerFragment pager, int viewId) {
        // f50 is the tag of today's page fragment, the one at tab 50.
        RecyclerView recycler = ((app.diary.data.DiaryFragment) pager.getChildFragmentManager().findFragmentByTag("f50")).recyclerView;
        List<View> found = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Only laid-out children are searched, so rows off screen are missed; the h1200dp
            // tests give the day room.
            View view = recycler.getChildAt(i).findViewById(viewId);
            if (view != null) found.add(view);
        }
        return found;
    }

    /** A tap: the checkbox is pressed while it clicks. */
    private static void tick(View box) {
        // The box is pressed during the click, as during a real tap.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static List<AlertDialog> prompts(MainActivity activity) {
        List<AlertDialog> found = new ArrayList<>();
        // Robolectric keeps every dialog shown so far, so the count includes prompts from before a
        // recreate.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // A dialog counts as a prompt when its message is the backup prompt text.
            if (message != null && activity.getString(R.string.backup_prompt_message).equals(message.getText().toString())) found.add((AlertDialog) dialog);
        }
        return found;
    }

    /** Finishing the first workout (auto-backup off) offers a local backup once; OK makes it. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void finishingTheFirstWorkout_offersABackupOnce() throws Exception {
        ActivityController<MainActivity> main = start();
        MainActivity activity = main.get();
        DiaryPagerFragment pager = pager(activity);
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;
        // Two sets in Legs on today, 100 and 110 kg.
        group(pager, 1, "Legs", 2);
        await(() -> rows(pager, R.id.set_completed_checkbox).size() == 2);

        tick(rows(pager, R.id.set_completed_checkbox).get(0));
        // Each tick is stored before the next tap, so the awaited count changes after every tap.
        await(() -> sets.getSetsByDate(LocalDate.now()).size() == 1);
        tick(rows(pager, R.id.set_completed_checkbox).get(1));
        // Ticking the second set finishes the workout and brings up one prompt.
        await(() -> prompts(activity).size() == 1);
        AlertDialog prompt = prompts(activity).get(0);
        // OK makes the backup, and the toast confirms it.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> activity.getString(R.string.backup_created).equals(ShadowToast.getTextOfLatestToast()));

        // the phone turned, then the workout finished again: no second prompt
        DiaryPagerFragment turned = pager(main.recreate().get());
        // After recreation the rows are rebuilt in the new pager.
        await(() -> rows(turned, R.id.set_completed_checkbox).size() == 2);
        // Unticking and then ticking the second set again finishes the workout a second time.
        tick(rows(turned, R.id.set_completed_checkbox).get(1));
        await(() -> sets.getSetsByDate(LocalDate.now()).size() == 1);
        tick(rows(turned, R.id.set_completed_checkbox).get(1));
        await(() -> sets.getSetsByDate(LocalDate.now()).isEmpty());
        // Still only the one prompt.
        assertEquals(1, prompts(activity).size());
    }

    /** Puts a group with sets of 100, 110, ... kg on today. */
    private static long group(DiaryPagerFragment pager, int position, String name, int count) throws Exception {
        long group = off(() -> pager.getSharedViewModel().workoutRepository.groupDao.insert(new SetGroup(LocalDate.now(), position, name)));
        for (int i = 1; i <= count; i++) {
            // Weight 90 + 10 × i gives 100 for i = 1, then 110, and so on.
            SetData set = new SetData(5, 90 + 10 * i, 1, i, group);
            // Each insert runs on a worker thread through off.
            off(() -> pager.getSharedViewModel().setRepository.setDao.insert(set));
        }
        return group;
    }

    /** A long press on a row, then a finger move just past the other row (as the day lays out after the press) and the release. */
    private static void drag(RecyclerView recycler, Class<?> model, int from, int to) throws InterruptedException {
        View row = row(recycler, model, from);
        // The touch point is the row's centre.
        float x = row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A second passes with the finger down, past the long-press timeout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Further idles let the day lay out again after the press.
        for (int i = 0; i < 40; i++, Thread.sleep(5)) ShadowLooper.idleMainLooper();
        // The target is measured only now, after that layout, and the move goes 2 px past it.
        float dy = row(recycler, model, to).getY() - row.getY() + 2;
        // Ten steps, each with 20 ms of looper time, move the row gradually to the target.
        for (int i = 1; i <= 10; i++) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Release at the target.
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView recycler, Class<?> model, int index) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Rows are matched by their Epoxy model's class, so index counts only rows of that
            // model.
            if (model.isInstance(((EpoxyViewHolder) recycler.getChildViewHolder(recycler.getChildAt(i))).getModel())) found.add(recycler.getChildAt(i));
        }
        // Throws IndexOutOfBoundsException if fewer such rows are laid out.
        return found.get(index);
    }

    /** A set dragged below the next one, and a group header dragged below the next one, change places. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void dragging_reordersSetsAndGroups() throws Exception {
        DiaryPagerFragment pager = pager(launch());
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;
        SetGroupDao groups = pager.getSharedViewModel().workoutRepository.groupDao;
        long legs = group(pager, 1, "Legs", 2);
        group(pager, 2, "Arms", 1);
        RecyclerView recycler = ((app.diary.data.DiaryFragment) pager.getChildFragmentManager().findFragmentByTag("f50")).recyclerView;
        await(() -> rows(pager, R.id.set_completed_checkbox).size() == 3);

        drag(recycler, SetItemModel.class, 0, 1);
        // Legs' first set was 100; after the swap it is 110.
        await(() -> sets.getByGroup(legs).get(0).getWeight() == 110);

        drag(recycler, SetHeaderModel.class, 0, 1);
        // The header drag swaps the groups, so Arms comes first.
        await(() -> "Arms".equals(groups.getByDate(LocalDate.now()).get(0).getGroupName()));
    }

    /** Opens the menu of the day's group at the index from its header's overflow button. */
    private static PopupMenu groupMenu(DiaryPagerFragment pager, int index) {
        rows(pager, R.id.diary_group_overflow_button).get(index).performClick();
        // The popup opened by the click is Robolectric's latest popup menu.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu menu, int item) {
        // The item is chosen by calling the menu's listener directly.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    /** The group menu skips only the group's incomplete sets; once a deleted group's undo snackbar times out, its sets go. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void groupMenu_skipsOnlyIncompleteSets_andDeletingTheGroupTakesItsSets() throws Exception {
        DiaryPagerFragment pager = pager(launch());
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;
        long legs = group(pager, 1, "Legs", 2);
        long arms = group(pager, 2, "Arms", 1);
        // Legs' first set is marked complete, so only its second set is incomplete.
        off(() -> { SetData done = sets.getByGroup(legs).get(0); done.setCompleted(true); sets.update(done); return null; });
        await(() -> rows(pager, R.id.diary_group_overflow_button).size() == 2);

        groupMenu(pager, 1).dismiss(); // the other group's menu, closed unused
        choose(groupMenu(pager, 0), R.id.diary_group_overflow_skip_incomplete);
        // Skipping affects only the incomplete second set.
        await(() -> sets.getByGroup(legs).get(1).isSkipped());
        assertFalse(off(() -> sets.getByGroup(legs).get(0).isSkipped()));

        choose(groupMenu(pager, 0), R.id.diary_group_overflow_delete_group);
        // The group goes at once, while its sets stay as long as the undo snackbar is up.
        await(() -> pager.getSharedViewModel().workoutRepository.groupDao.getById(legs) == null);
        for (int i = 0; i < 10; i++, Thread.sleep(10)) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // no undo: the snackbar times out
        await(() -> sets.getByGroup(legs).isEmpty());
        // Arms keeps its one set.
        assertEquals(1, off(() -> sets.getByGroup(arms)).size());
    }

    /** Menu "Copy day", the date picker cancelled once, then a date three days on: the sets are copied and the result offers "Go to date". */
    @Test
    public void copyDay_copiesTheSetsAndShowsTheResultWithGoToDate() throws Exception {
        MainActivity activity = launch();
        DiaryPagerFragment pager = pager(activity);
        SetDao sets = pager.getSharedViewModel().setRepository.setDao;
        group(pager, 1, "Legs", 2);
        LocalDate today = LocalDate.now(), later = today.plusDays(3);

        Shadows.shadowOf(activity).clickMenuItem(R.id.diary_copy_day);
        ShadowLooper.idleMainLooper();
        // A cancelled picker copies nothing; the menu is then opened again.
        shown(pager.getChildFragmentManager().getFragments(), DatePickerDialog.class).getDialog().cancel();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(activity).clickMenuItem(R.id.diary_copy_day);
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = shown(pager.getChildFragmentManager().getFragments(), DatePickerDialog.class);
        // The month is zero-based, as in the picker's own callback; OK then confirms.
        picker.onDayOfMonthSelected(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ShadowLooper.idleMainLooper();

        await(() -> sets.getByDate(later).size() == 2);
        // Copying leaves today's two sets in place.
        assertEquals(2, off(() -> sets.getByDate(today)).size());
        assertEquals(activity.getString(R.string.diary_copy_day_success),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TextView goToDate = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.diary_snackbar_go_to_date), goToDate.getText().toString());
        // Go to date switches the pager to the copied day.
        goToDate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(later, pager.getCurrentPageDate());
    }
}
