/*
 * Takes one custom exercise through its whole life. AddExerciseCoroutine inserts it through
 * AddExerciseViewModel, UpdateExerciseCoroutine renames it, and DeleteExerciseBlock on
 * EditCustomExercisesViewModel removes it. Each step runs under runBlocking, so the database
 * checks after it see the finished write. Before the delete, a set and a program set are logged
 * against the exercise and one set against exercise 1. That shows the delete takes only the custom
 * exercise's rows.
 */
package com.allelin.valdaro.ui.settings.customExerciseEditor;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.customexercises.DeleteExerciseBlock;
import app.exercise.AddExerciseCoroutine;
import app.exercise.UpdateExerciseCoroutine;
import app.stats.ExerciseRepository;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel;

import config.Settings;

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

/** Custom exercises: created and edited through the adder, deleted with their sets from the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditCustomExercisesViewModelTest {
    private StrengthDatabase db;
    private ExerciseRepository repository;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        repository = new ExerciseRepository(db.exerciseDao());
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void aCustomExerciseIsCreatedEditedAndDeletedWithItsSets() throws InterruptedException {
        AddExerciseViewModel adder = new AddExerciseViewModel(repository, new Settings(RuntimeEnvironment.getApplication()));
        ExerciseData pullUp = new ExerciseData("Pull-up", ExerciseData.MuscleCategory.LATS, ExerciseData.BODYWEIGHT);
        // The custom flag is set before insertion. The live list below is expected to hold only
        // this exercise.
        pullUp.setCustom(true);
        // runBlocking passes its continuation as done, so this line returns only after the insert
        // completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new AddExerciseCoroutine(adder, pullUp).run(done));
        List<ExerciseData> custom = value(repository.exerciseDao.getAllExercisesLive());
        assertEquals(1, custom.size());
        ExerciseData created = custom.get(0);
        assertEquals("Pull-up", created.getName());

        // The name is changed on the object read back, so the update keeps the id the database
        // assigned.
        created.setName("Chin-up");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UpdateExerciseCoroutine(adder, created).run(done));
        assertEquals("Chin-up", db.exerciseDao().getExerciseById(created.getId()).getName());

        long group = db.setGroupDao().insert(new SetGroup(LocalDate.of(2026, 12, 1), 1, "Chin-up"));
        db.setDao().insert(new SetData(8, 0, created.getId(), 1, group));
        // A set for exercise 1 in the same group, which the delete must leave in place.
        db.setDao().insert(new SetData(5, 100, 1, 2, group));
        // A program set for the custom exercise, in a group 9999 that no other row here uses.
        db.programSetDao().insertSet(new ProgramSetData(created.getId(), 9999, 0.0, 8, 1, 1));
        EditCustomExercisesViewModel editor = new EditCustomExercisesViewModel(repository,
                new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao()),
                new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao()));
        // DeleteExerciseBlock is itself the coroutine body, given the exercise to remove and a
        // null last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteExerciseBlock(editor, created, null));

        assertNull(db.exerciseDao().getExerciseById(created.getId()));
        assertTrue(db.setDao().getByExercise(created.getId()).isEmpty());
        // Exercise 1 still has its one set, so the delete matched on exercise id and not on the
        // shared group.
        assertEquals(1, db.setDao().getByExercise(1).size());
        // Program sets for the exercise are removed along with its logged sets.
        assertTrue(db.programSetDao().getSetsForGroup(9999).isEmpty());
        // The live list is empty again once the only custom exercise is gone.
        assertTrue(value(repository.exerciseDao.getAllExercisesLive()).isEmpty());
    }
}
