/*
 * Exercises DiarySharedViewModel against a database opened for each test, with its repositories,
 * DAOs and backup objects wired by hand in setUp. Tests call the view model's entry points, such
 * as group creation, date picks, the add-day action and the backup callback, and then read the
 * DAOs directly. Work started by the view model finishes later, so await keeps idling the main
 * looper until the database shows the expected state; close releases the database after each test.
 * pick turns a LocalDate into the date-picker callback's arguments.
 */
package com.allelin.valdaro.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.di.ProgressionScaler;
import app.di.PurchaseDialogs;
import app.di.SetOrderer;
import app.diary.data.DiaryItemMover;
import app.diary.data.DiaryRepository;
import app.diary.pager.DiaryPagerRepository;
import app.diary.pager.ExerciseSetPair;
import app.diary.viewmodel.AddDayToDiaryAction;
import app.model.VirtualDay;
import app.model.WorkoutEntry;
import app.settings.AppSettings;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.BackupResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;

import db.RemoteConfigWrapper;
import transfer.model.DiaryAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** The diary pager's jobs through DiarySharedViewModel, built as StrengthAppComponent builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiarySharedViewModelTest {
    /**
     * Fixed days make moved and switched dates predictable; OTHER_DAY is four days after DAY.
     */
    private static final LocalDate DAY = LocalDate.of(2026, 12, 10);
    private static final LocalDate OTHER_DAY = LocalDate.of(2026, 12, 14);

    private StrengthDatabase db;
    private SetDao setDao;
    private SetGroupDao groupDao;
    private DiarySharedViewModel viewModel;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The ThreeTen time zone data is loaded before any LocalDate work.
        AndroidThreeTen.init(context);
        App.resources = context.getResources();
        db = StrengthDatabaseTest.open(context);
        setDao = db.setDao();
        groupDao = db.setGroupDao();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The mover and both repositories get this test's DAOs, so every path writes to the same
        // database.
        DiaryItemMover mover = new DiaryItemMover(setDao, groupDao);
        mover.setOrderer = new SetOrderer();
        DiaryRepository repository = new DiaryRepository(new SetOrderer(), mover);
        // Each DAO field is set before the view model is built.
        repository.setDao = setDao;
        repository.groupDao = groupDao;
        repository.virtualDayDao = db.virtualDayDao();
        repository.addedProgramDao = db.addedProgramDao();
        repository.tmDao = db.trainingMaxDao();
        DiaryPagerRepository pagerRepository = new DiaryPagerRepository(new ExerciseSetPair(groupDao, setDao));
        pagerRepository.groupDao = groupDao;
        pagerRepository.dao = db.dbDao();
        LocalBackupRepository localBackup = new LocalBackupRepository(context, prefs, db.dbDao(), new AppSettings(context, 1));
        BackupManager backupManager = new BackupManager(new t9.b_2(context, "valdaro.appspot.com"), prefs, localBackup, context);
        viewModel = new DiarySharedViewModel(pagerRepository, repository, new ProgressionScaler(), localBackup,
                backupManager, prefs, new PurchaseDialogs(), new RemoteConfigWrapper(FirebaseRemoteConfig.getInstance()), context);
    }

    @After
    public void close() {
        db.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 5 ms, about 2.5 s plus looper time, then one last idle and an
        // assertion, so a timeout fails the test instead of hanging.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    private static void pick(DiarySharedViewModel viewModel, LocalDate date) {
        // The callback takes a zero-based month, hence getMonthValue() - 1; no picker view is
        // passed.
        viewModel.onDateSet(null, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    /** Adds a group through the view model, with new sets waiting for it as the add-set flow leaves them. */
    private SetGroup addGroup(String name, String minutes, int sets) throws Exception {
        // The new group is read at index before, which relies on getGroupsByDate listing it last.
        int before = groupDao.getGroupsByDate(DAY).size();
        List<SetData> waiting = new ArrayList<>();
        for (int i = 0; i < sets; i++) {
            // Sets numbered 1 up to sets, as the add-set flow leaves them.
            waiting.add(new SetData(5, 100, 1, i + 1, 0));
        }
        viewModel.setsToAdd = waiting;
        // setsToAdd together with awaitingGroupId makes createGroup attach these sets to the new
        // group, as the await below checks.
        viewModel.awaitingGroupId = true;
        viewModel.createGroup(name, minutes, false);
        // Waits for both the new group and its full count of sets.
        await(() -> groupDao.getGroupsByDate(DAY).size() == before + 1
                && setDao.getByGroup(groupDao.getGroupsByDate(DAY).get(before).getGroupId()).size() == sets);
        return groupDao.getGroupsByDate(DAY).get(before);
    }

    @Test
    public void addGroup_namesTheDefaultGroupAndTakesTheWaitingSets() throws Exception {
        viewModel.setCurrentFragmentDate(DAY);

        SetGroup first = addGroup("", "1.5", 2);
        SetGroup second = addGroup("Legs", "not a number", 1);

        // An empty name gets the default "Group 1"; a rest of 1.5 minutes is stored as 1.5 × 60
        // 000 = 90 000 ms.
        assertEquals("Group 1", first.getGroupName());
        assertEquals(90_000L, first.getRestTime());
        assertEquals(2, setDao.getByGroup(first.getGroupId()).size());
        assertEquals("Legs", second.getGroupName());
        // Text that does not parse gives a rest of 0, and the second group takes position 2.
        assertEquals(0L, second.getRestTime());
        assertEquals(2, second.getGroupPosition());
        assertEquals(1, setDao.getByGroup(second.getGroupId()).size());
    }

    @Test
    public void pickedDates_changeTheDayOrMoveAndSwitchIt() throws Exception {
        viewModel.setCurrentFragmentDate(DAY);
        addGroup("Squat", "2", 3);

        // The calendar request decides what a picked date does; change_day only moves
        // dateSelection.
        viewModel.setCalendarRequest("calendar_diary_change_day");
        pick(viewModel, OTHER_DAY);
        assertEquals(OTHER_DAY, StrengthDatabaseTest.value(viewModel.dateSelection));

        // copying a day: MainActivityTest.copyDay_copiesTheSetsAndShowsTheResultWithGoToDate
        viewModel.setCalendarRequest("calendar_diary_edit");
        LocalDate third = OTHER_DAY.plusDays(1);
        // With MOVE, the picked date receives all three sets and DAY is left empty.
        viewModel.mutableDialogState.setValue(DiaryAction.MOVE);
        pick(viewModel, third);
        await(() -> setDao.getByDate(DAY).isEmpty());
        assertEquals(3, setDao.getByDate(third).size());

        viewModel.setCurrentFragmentDate(third);
        // SWITCH from the shown day third back to DAY: the sets come back, so third ends empty and
        // DAY holds three again.
        viewModel.mutableDialogState.setValue(DiaryAction.SWITCH);
        pick(viewModel, DAY);
        await(() -> setDao.getByDate(third).isEmpty());
        assertEquals(3, setDao.getByDate(DAY).size());
    }

    @Test
    public void flexWorkout_isPutOnTheShownDayAndLeavesTheDialogsList() throws Exception {
        viewModel.setCurrentFragmentDate(DAY);
        // A flexible program (null date, last flag true) with one virtual day and a dateless group
        // is what the available list counts.
        long addedProgramId = db.addedProgramDao().insert(new WorkoutEntry(1, null, false, true));
        long dayId = db.virtualDayDao().insertDay(new VirtualDay(0, 1, addedProgramId, false));
        SetGroup programGroup = new SetGroup(null, 1, "Workout A");
        programGroup.setVirtualDayId(dayId);
        programGroup.setAddedProgramId(addedProgramId);
        groupDao.insert(programGroup);
        assertEquals(1, StrengthDatabaseTest.value(db.addedProgramDao().getAvailableFlexibleProgramsLive()).size());

        // runBlocking runs the suspending action on its own thread, so the test thread stays free
        // for await to idle the main looper.
        FutureTask<Object> job = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new AddDayToDiaryAction(viewModel, addedProgramId).invoke(c)));
        new Thread(job).start();
        await(job::isDone);
        // get rethrows any failure of the action.
        job.get();

        // The program's group now sits on the shown day, its virtual day is marked added, and the
        // program drops out of the available list.
        assertEquals("Workout A", groupDao.getByDate(DAY).get(0).getGroupName());
        assertTrue(db.virtualDayDao().getDayById(dayId).isAddedToWorkouts);
        assertEquals(0, StrengthDatabaseTest.value(db.addedProgramDao().getAvailableFlexibleProgramsLive()).size());
    }

    @Test
    public void localBackupResults_reachTheViewModelUntilItIsCleared_andTheBackupPromptComesOnce() {
        // A finished local backup reported through the callback is posted to message.
        viewModel.rateListener.callback.onComplete(BackupResult.BACKUP_SUCCESS);
        assertEquals(BackupResult.BACKUP_SUCCESS, StrengthDatabaseTest.value(viewModel.message));
        viewModel.n();
        assertNull(viewModel.rateListener.callback);

        // The prompt policy answers true once, then false.
        assertTrue(viewModel.backupPromptPolicy.shouldPrompt());
        assertFalse(viewModel.backupPromptPolicy.shouldPrompt());
    }
}
