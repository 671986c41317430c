/*
 * Tests the training-max and start-date coroutines and the deletion of an added program against a
 * real database. open() builds the same DAO and repository graph for every test and seeds one
 * added program. That program has one squat training max of 100 and one set group. The group holds
 * two open sets and one completed set, and the program also has one virtual day. Each test runs
 * its coroutine to completion with runBlocking or a sleep, then reads the rows back through the
 * DAOs.
 */
package tormelia.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.di.RoundingSetting;
import app.di.UpdateTmData;
import app.melvinix.UpdateTmsCoroutine;
import app.model.ExerciseRecord;
import app.model.VirtualDay;
import app.model.WorkoutEntry;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.WeightRounding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Training maxes of a program in the diary (melviNix) and deleting the active program. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddedProgramManagerTest {
    private static final LocalDate START = LocalDate.of(2026, 12, 7);
    private static final long BEGINNER = 1, SQUAT = 2; // program sets 1 (60%) and 2 (100%) of the prepackaged program

    private StrengthDatabase db;
    private GroupDao groupDao;
    private EditTmsViewModel viewModel;
    private long added, groupId;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        App.resources = context.getResources();
        // Every test gets a fresh database from the shared test helper, and close() shuts it after
        // each test.
        db = StrengthDatabaseTest.open(context);
        // as StrengthAppComponent's view-model provider 10 joins them
        groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
        SetRepository setRepository = new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao());
        viewModel = new EditTmsViewModel(groupDao, new AddedProgramManager(context.getSharedPreferences("p", 0), groupDao, setRepository));

        // Each insert returns the new row id; added and groupId link the max, group, sets and
        // virtual day to this one program.
        added = db.addedProgramDao().insert(new WorkoutEntry(BEGINNER, START, true, false));
        db.trainingMaxDao().insert(new ExerciseRecord(SQUAT, 100, START, added));
        SetGroup group = new SetGroup(START, 1, "Squat");
        group.setAddedProgramId(added);
        // The sets below need groupId, so the group is inserted before any set.
        groupId = db.setGroupDao().insert(group);
        set(60, 1, false);
        set(100, 2, false);
        set(100, 2, true);
        db.virtualDayDao().insertDay(new VirtualDay(0, 1, added, false));
    }

    /**
     * Each set has 5 reps of SQUAT. programSetId picks the program row whose percentage is later
     * applied to the training max; completed marks a set that a recalculation must leave alone.
     */
    private void set(double weight, long programSetId, boolean completed) {
        SetData set = new SetData(5, weight, SQUAT, 1, groupId);
        set.setProgramSetId(programSetId);
        set.setAddedProgramId(added);
        set.setCompleted(completed);
        db.setDao().insert(set);
    }

    @After
    public void close() {
        db.close();
    }

    private void updateTm(double newTm, WeightRounding rounding, double roundTo) throws Exception {
        // getByParent returns the single max seeded in open(), and the update is built from that
        // stored row. Repeated calls in one test each start from the row the previous call saved.
        ExerciseRecord tm = db.trainingMaxDao().getByParent(added).get(0);
        UpdateTmData data = new UpdateTmData(tm, newTm, BEGINNER, false, new RoundingSetting(rounding, roundTo), ProgramCategory.BEGINNER);
        // runBlocking returns only after the coroutine finishes, so the asserts see its writes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new UpdateTmsCoroutine(viewModel, data).run(c));
    }

    /**
     * Index 0 is the open 60% set, 1 the open 100% set and 2 the completed one; the asserts assume
     * getByGroup keeps insertion order.
     */
    private double weight(int index) {
        return db.setDao().getByGroup(groupId).get(index).getWeight();
    }

    @Test
    public void aNewTrainingMaxRecalculatesTheOpenSetsRounded() throws Exception {
        updateTm(110, WeightRounding.NEAREST, 2.5);

        // The new max itself is stored as given, without rounding.
        assertEquals(110, db.trainingMaxDao().getByParent(added).get(0).weight, 0);
        assertEquals(65.0, weight(0), 0);   // 60% of 110 = 66, to the nearest 2.5
        // 100% of 110 is already a multiple of 2.5, so rounding leaves it at 110.
        assertEquals(110.0, weight(1), 0);
        assertEquals(100.0, weight(2), 0);  // completed sets keep their weight
    }

    @Test
    public void roundingUpAndDownFollowTheChosenStep() throws Exception {
        // 66 rounded up to a step of 5 is 70, down is 65, and unrounded stays 66; all three start
        // from 60% of 110.
        updateTm(110, WeightRounding.UP, 5);
        assertEquals(70.0, weight(0), 0);
        updateTm(110, WeightRounding.DOWN, 5);
        assertEquals(65.0, weight(0), 0);
        updateTm(110, WeightRounding.NO_ROUNDING, 5);
        // This check allows a small tolerance, because an unrounded result comes straight from a
        // floating-point percentage.
        assertEquals(66.0, weight(0), 1e-9);
    }

    @Test
    public void aLaterStartDateMovesTheProgramItsDaysAndMaxes() throws Exception {
        WorkoutEntry program = db.addedProgramDao().getAddedProgramById(added);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                UpdateStartDateCoroutineKt.updateStartDate(viewModel.setRepository, program, 7, c));

        LocalDate next = START.plusDays(7);
        assertEquals(next, db.addedProgramDao().getAddedProgramById(added).date);
        assertEquals(next, db.setGroupDao().getById(groupId).getDate());
        assertEquals(next, db.trainingMaxDao().getByParent(added).get(0).date);
    }

    @Test
    public void deletingTheActiveProgramRemovesItsSetsGroupsMaxesAndDays() throws Exception {
        WorkoutEntry program = db.addedProgramDao().getAddedProgramById(added);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.setRepository.deleteAddedProgram(program, c));
        Thread.sleep(200); // the virtual days go on GlobalScope

        assertNull(db.addedProgramDao().getAddedProgramById(added));
        assertTrue(db.setDao().getByProgram(added).isEmpty());
        assertTrue(db.setGroupDao().getByProgram(added).isEmpty());
        assertTrue(db.trainingMaxDao().getByParent(added).isEmpty());
        // The seeded virtual day must be gone too; the expected maximum position is 0 once no day
        // remains.
        assertEquals(0, db.virtualDayDao().getMaxPosition());
    }
}
