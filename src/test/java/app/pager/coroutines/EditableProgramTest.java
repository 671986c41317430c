/*
 * Both builder repositories are joined by hand over a fresh database; the pager one gets a
 * QuareRexDaos holder whose fields, preferences included, are set one by one. Programs made here
 * are custom, and isFlagged marks the unsaved ones the builder keeps while editing. loadEditable
 * runs LoadEditableProgramCoroutine to completion and returns the editable program's id: with 0 a
 * new empty program, otherwise a copy of the given one. The tests save a new program, customize a
 * copy, save an edit back into its origin, drop unsaved programs, and step the builder pager
 * through its coroutines.
 */
package app.pager.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import app.model.ExerciseSetItem;
import app.programs.adder2.OriginAndEditableIds;
import app.programs.adder2.ProgramItemMover;
import app.programs.adder2.QuareRexRepository;
import app.programs.adder2.SaveEditProgramChangesCoroutine;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel;
import com.allelin.valdaro.utils.App;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program builder's editable copies: create, customize / edit, unsaved programs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditableProgramTest {
    private StrengthDatabase db;
    private QuareRexPagerRepository pagerRepository;
    private QuareRexRepository repository;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        App.resources = app.getResources();
        db = StrengthDatabaseTest.open(app);
        // as StrengthAppComponent#quareRexPagerRepository and #quareRexRepository join them
        pagerRepository = new QuareRexPagerRepository(db.programDao(), db.programDayDao(), db.programGroupDao());
        QuareRexDaos daos = new QuareRexDaos();
        daos.programDao = db.programDao();
        daos.programDayDao = db.programDayDao();
        daos.programGroupDao = db.programGroupDao();
        daos.programSetDao = db.programSetDao();
        daos.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        pagerRepository.daos = daos;
        // QuareRexRepository takes only the item mover; its DAO fields are assigned after
        // construction.
        repository = new QuareRexRepository(new ProgramItemMover(db.programDayDao(), db.programGroupDao(), db.programSetDao()));
        repository.programDao = db.programDao();
        repository.programDayDao = db.programDayDao();
        repository.programGroupDao = db.programGroupDao();
        repository.programSetDao = db.programSetDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Inserts a custom program and returns its row id; unsaved sets isFlagged, which makes
     * editInProgressProgramExists report true.
     */
    private long program(String name, int weeks, boolean unsaved) {
        ExerciseSetItem program = new ExerciseSetItem(name, 1, weeks, ProgramCategory.CUSTOM);
        program.isFlagged = unsaved;
        return db.programDao().insert(program);
    }

    /** A program of one day with one group of one set. */
    private long programWithOneSet(String name) {
        long id = program(name, 2, false);
        // The day sits in position 1 of week 2, so a copy must keep the week, as the customize
        // test checks.
        long day = db.programDayDao().insertDay(new ProgramDayData(1, 2, "Heavy day", id));
        ProgramGroupData group = new ProgramGroupData(1, day, "Squat", 2);
        group.setRestTime(120000);
        long groupId = db.programGroupDao().insertGroup(group);
        db.programSetDao().insertSet(new ProgramSetData(2, groupId, 0.8, 5, 3, 1)); // insertSet inserts
        return id;
    }

    private long loadEditable(long programId) throws Exception {
        // The continuation is cast raw to fit run's parameter, and the Object that runBlocking
        // returns is unboxed as a Long id.
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LoadEditableProgramCoroutine(pagerRepository, programId).run((Continuation) c));
    }

    @Test
    public void aNewProgramStartsEmptyUnsavedAndIsSavedUnderItsName() throws Exception {
        // Id 0 asks for a new, empty program rather than a copy.
        long id = loadEditable(0);
        ExerciseSetItem unsaved = db.programDao().getProgramById(id);
        assertTrue(unsaved.isFlagged);
        assertEquals(1, unsaved.position);
        assertTrue(db.programDao().editInProgressProgramExists());
        db.programDayDao().insertDay(new ProgramDayData(1, 1, "Day 1", id));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SaveProgramCoroutine(pagerRepository, id, "My program", true).save((Continuation) c));

        // After saving, the row keeps its id but has the given name, is no longer flagged and is
        // checked. It is the only custom program, so no unsaved program is left.
        ExerciseSetItem saved = db.programDao().getProgramById(id);
        assertEquals("My program", saved.exerciseName);
        assertFalse(saved.isFlagged);
        assertTrue(saved.isChecked);
        assertEquals(1, saved.reps);
        assertFalse(db.programDao().editInProgressProgramExists());
        assertEquals(1, db.programDao().countByCategory(ProgramCategory.CUSTOM));
    }

    @Test
    public void customizingCopiesDaysGroupsAndSetsIntoAnUnsavedProgram() throws Exception {
        long origin = programWithOneSet("Built-in");

        long copy = loadEditable(origin);

        // The copy gets its own id, and its day, group and set are new rows holding the origin's
        // week, name, rest time, modifier and reps.
        assertTrue(copy != origin);
        ExerciseSetItem editable = db.programDao().getProgramById(copy);
        assertTrue(editable.isFlagged);
        assertEquals(2, editable.position);
        List<ProgramDayWithGroupsWithSetsAndExercise> days = db.programDayDao().getDaysWithExercises(copy);
        assertEquals(1, days.size());
        assertEquals("Heavy day", days.get(0).day.getName());
        assertEquals(2, days.get(0).day.getWeek());
        ProgramGroupData group = days.get(0).groupWithSets.get(0).programGroup;
        assertEquals("Squat", group.getGroupName());
        assertEquals(120000, group.getRestTime());
        ProgramSetData set = days.get(0).groupWithSets.get(0).programSets.get(0).setData;
        // Modifiers are doubles, so they are compared within 1e-9.
        assertEquals(0.8, set.getModifier(), 1e-9);
        assertEquals(5, set.getReps());
        // the original keeps its own rows
        assertEquals(1, db.programDayDao().getDaysWithExercises(origin).size());
    }

    @Test
    public void savingAnEditMovesTheEditedDaysIntoTheOriginalAndDropsTheCopy() throws Exception {
        long origin = programWithOneSet("Mine");
        long copy = loadEditable(origin);
        // Only the copy's day is renamed, so a Light day on the origin program later shows that
        // the copy's rows were moved across.
        ProgramDayData copiedDay = db.programDayDao().getDaysByProgram(copy).get(0);
        copiedDay.setName("Light day");
        db.programDayDao().updateDay(copiedDay);
        OriginAndEditableIds ids = new OriginAndEditableIds(origin, copy);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SaveEditProgramChangesCoroutine(repository, ids, "Mine renamed", false).run(scope, (Continuation) c));
        // The loop polls up to 200 times at 10 ms, about two seconds, and stops as soon as the
        // origin program holds exactly one day; the assertions below run either way.
        for (int i = 0; i < 200 && db.programDayDao().getDaysByProgram(origin).size() != 1; i++) {
            Thread.sleep(10); // the original's days are deleted in the background
        }

        List<ProgramDayData> days = db.programDayDao().getDaysByProgram(origin);
        assertEquals(1, days.size());
        assertEquals("Light day", days.get(0).getName());
        // The origin program keeps its id under the new name, and the copy's program row is gone.
        ExerciseSetItem saved = db.programDao().getProgramById(origin);
        assertEquals("Mine renamed", saved.exerciseName);
        assertEquals(1, saved.reps);
        assertEquals(2, saved.position);
        assertNull(db.programDao().getProgramById(copy));
    }

    @Test
    public void unsavedProgramsAreFoundNewestFirstAndDroppedOnCreateNew() throws Exception {
        long saved = program("Saved", 1, false);
        program("Old unsaved", 1, true);
        long newest = program("New unsaved", 1, true);
        assertTrue(db.programDao().editInProgressProgramExists());
        // The newest unsaved program's id equals the row count, which holds only while ids run
        // from 1 with none deleted.
        assertEquals(newest, db.programDao().count());

        // All flagged programs go, both unsaved ones here, while the saved one stays under its
        // name.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new DeleteAllEditInProgressCoroutine(pagerRepository).execute((Continuation) c));

        assertFalse(db.programDao().editInProgressProgramExists());
        assertEquals("Saved", db.programDao().getProgramById(saved).exerciseName);
        assertNull(db.programDao().getProgramById(newest));
    }

    @Test
    public void theBuilderPagerFindsNoUnsavedProgramThenGetsTheNewEditableId() throws Exception {
        QuareRexPagerViewModel viewModel = new QuareRexPagerViewModel(pagerRepository,
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new CheckEditInProgressCoroutine(viewModel).check((Continuation) c));
        // With no unsaved program yet, the check sets isComplex to false; getValue is unboxed, so
        // the check must have set it.
        assertFalse(viewModel.isComplex.getValue());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new GenerateEditableProgramCoroutine2(viewModel, 0).generate((Continuation) c));
        // Generating with 0 makes a new unsaved program and stores its id in programId, so the
        // second check finds it and sets isComplex to true.
        long editable = viewModel.programId.getValue();
        assertTrue(db.programDao().getProgramById(editable).isFlagged);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new CheckEditInProgressCoroutine(viewModel).check((Continuation) c));
        assertTrue(viewModel.isComplex.getValue());
    }
}
