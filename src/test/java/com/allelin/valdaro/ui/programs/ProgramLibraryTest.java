/*
 * Tests the program library's view models over a database opened fresh for each test, built as the
 * app's view-model providers build them. `open` fills the static `App.resources` and builds one
 * `GroupDao` over five DAOs, which the library, diary-adder and TM-history models share. The first
 * test reads programs by category and the days of one week. The second starts the Beginner program
 * with a Squat training max and waits for its success signal. It then checks that set groups exist
 * on the start date and that the max appears once in the TM history.
 */
package com.allelin.valdaro.ui.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.LongSparseArray;

import app.detail.coroutines.ProgramDetailViewerRepository;
import app.di.ProgramDiaryAdderData;
import app.di.RoundingSetting;
import app.model.ExerciseRecord;
import app.stats.ExerciseRepository;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.ExerciseWithName;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programs.programDetailViewer.viewer.ProgramDetailViewerViewModel;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderViewModel;
import com.allelin.valdaro.ui.programs.tmHistoryViewer.ShowTmHistoryViewModel;
import com.allelin.valdaro.ui.programs.zenveRex.viewer.ZenveRexViewModel;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.WeightRounding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import tormelia.coroutines.ProgramDiaryAdderManager;

/** The program library as its screens read it: categories, week pages, running a program and its TM history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramLibraryTest {
    /**
     * `SQUAT` is an exercise id: it keys the max and progression arrays and is the parent the TM
     * history is read by.
     */
    private static final long BEGINNER = 1, SQUAT = 2; // the prepackaged Beginner Linear Progression, two weeks

    private StrengthDatabase db;
    private GroupDao groupDao;

    @Before
    public void open() {
        // The runner uses a plain `Application`, so the static resources that `App` code reads are
        // filled here before any model is built.
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        // One `GroupDao` serves every model in a test, so what the diary adder writes is what the
        // TM history reads.
        groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void theLibraryListsEachCategorysProgramsAndTheirWeeks() {
        // as ZenveRexFragment reads its tab (view-model provider 20) and the week pages read theirs (provider 17)
        ZenveRexViewModel library = new ZenveRexViewModel(groupDao);
        // In this program row, `exerciseName` holds the program's name.
        assertEquals("Beginner Linear Progression",
                StrengthDatabaseTest.value(library.repository.programDao.getProgramsByCategory(ProgramCategory.BEGINNER)).get(0).exerciseName);
        // A fresh database has no CUSTOM programs.
        assertTrue(StrengthDatabaseTest.value(library.repository.programDao.getProgramsByCategory(ProgramCategory.CUSTOM)).isEmpty());

        ProgramDetailViewerViewModel details = new ProgramDetailViewerViewModel(new ProgramDetailViewerRepository(db.programDayDao(), db.programDao()));
        // Days of week 2 of program 1: three days, each of which must report week 2.
        List<ProgramDayWithGroupsWithSetsAndExercise> week2 = StrengthDatabaseTest.value(details.programDetailProvider.dao.getDayWithGroupsLiveData(BEGINNER, 2));
        assertEquals(3, week2.size());
        assertEquals(2, week2.get(0).day.getWeek());
        // `getSortedList` must give the first day something to show.
        assertTrue(!week2.get(0).getSortedList().isEmpty());
    }

    @Test
    public void runningAProgramFillsTheDiaryAndRecordsTheTrainingMax() throws Exception {
        // as view-model provider 18 joins them
        ProgramDiaryAdderViewModel adder = new ProgramDiaryAdderViewModel(groupDao, new ExerciseRepository(db.exerciseDao()),
                new ProgramDiaryAdderManager(groupDao, new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao())));
        // The exercises the start dialog asks a training max for; the Beginner program needs at
        // least one.
        List<ExerciseWithName> maxesAsked = StrengthDatabaseTest.value(adder.dataSource.exerciseDao.getExercisesWithNamesByProgramLive(BEGINNER));
        assertTrue(!maxesAsked.isEmpty());
        List<Boolean> saved = new ArrayList<>();
        // `observeForever` records every posted value, so the wait loop can stop on the first one
        // and the assertion can check there was exactly one TRUE.
        adder.success.observeForever(saved::add);

        LongSparseArray<Double> maxes = new LongSparseArray<>();
        // A 100 training max for Squat, the value the TM history must later show.
        maxes.put(SQUAT, 100.0);
        LongSparseArray<Double> progression = new LongSparseArray<>();
        // Zero progression for Squat.
        progression.put(SQUAT, 0.0);
        LocalDate start = LocalDate.of(2026, 12, 7);
        // Starts the program from `start`, with weights rounded to the nearest 2.5.
        adder.handleStartProgram(new ProgramDiaryAdderData(BEGINNER, 2, start, 1, maxes, progression, false, false,
                new RoundingSetting(WeightRounding.NEAREST, 2.5), false));
        // `loading` is already TRUE when `handleStartProgram` returns, before any looper runs.
        assertEquals(Boolean.TRUE, adder.loading.getValue());
        // Up to 500 rounds of idling the main looper and sleeping 10 ms (about 5 s) until
        // `success` posts.
        for (int i = 0; i < 500 && saved.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(List.of(Boolean.TRUE), saved);
        // Starting the program must have written set groups on the start date.
        assertTrue(!db.setGroupDao().getByDate(start).isEmpty());

        // the TM history dialog of the exercise
        ShowTmHistoryViewModel history = new ShowTmHistoryViewModel(groupDao);
        // The Squat history holds one record: the 100 entered, dated on the start date.
        List<ExerciseRecord> tms = StrengthDatabaseTest.value(history.repository.trainingMaxDao.observeByParent(SQUAT));
        assertEquals(1, tms.size());
        assertEquals(100.0, tms.get(0).weight, 0);
        assertEquals(start, tms.get(0).date);
    }
}
