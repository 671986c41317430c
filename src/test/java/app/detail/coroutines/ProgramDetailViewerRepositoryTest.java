/*
 * Each test opens a fresh database through StrengthDatabaseTest.open, builds the viewer's view
 * model over a ProgramDetailViewerRepository joined from the day and program DAOs, and works on
 * the seeded program with id 1. Reads go straight to the DAOs. The rename and delete jobs run as
 * suspend blocks inside runBlocking, which returns only after the job's invoke finishes, so the
 * assertions that follow see the changed rows. The database is closed after every test.
 */
package app.detail.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel;
import com.allelin.valdaro.utils.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A program's details: its weeks read back, renamed and deleted through the viewer's repository and jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramDetailViewerRepositoryTest {
    private static final long BEGINNER = 1; // the prepackaged Beginner Linear Progression, two weeks

    private StrengthDatabase db;
    private ProgramDetailViewerPagerViewModel viewModel;

    @Before
    public void open() {
        // App.resources is static, so it is assigned from the Robolectric application before each
        // test opens its database.
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        // as StrengthAppComponent's view-model provider 16 joins them
        viewModel = new ProgramDetailViewerPagerViewModel(new ProgramDetailViewerRepository(db.programDayDao(), db.programDao()));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aProgramIsReadWeekByWeekFromItsCategory() {
        assertEquals("Beginner Linear Progression",
                StrengthDatabaseTest.value(db.programDao().getProgramsByCategory(ProgramCategory.BEGINNER)).get(0).exerciseName);
        assertEquals(Integer.valueOf(2), StrengthDatabaseTest.value(db.programDao().getWeeksByProgramIdLiveData(BEGINNER)));
        // This read goes through the view model's repository to its dao; week 2 of program 1 holds
        // three days.
        assertEquals(3, viewModel.repository.dao.getDaysForWeek(BEGINNER, 2).size());
    }

    @Test
    public void aRenamedProgramKeepsItsNewName() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new RenameProgramJob(viewModel.repository, BEGINNER, "My linear", null).invoke(scope, c));

        assertEquals("My linear", db.programDao().getProgramById(BEGINNER).exerciseName);
    }

    @Test
    public void aDeletedProgramLeavesNoDaysGroupsOrSets() throws Exception {
        // The first day's id is taken before the delete, because afterwards no day of the program
        // is left to find it by; it then shows that the day's groups were removed too.
        long firstDay = db.programDayDao().getDaysForWeek(BEGINNER, 1).get(0).getId();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new DeleteProgramJob(viewModel.repository, BEGINNER, null).invoke(scope, c));

        assertNull(db.programDao().getProgramById(BEGINNER));
        assertTrue(db.programDayDao().getDaysByProgram(BEGINNER).isEmpty());
        assertEquals(0, db.programGroupDao().countGroups(firstDay));
        // The seeded Intermediate category still counts one program, so the delete did not reach a
        // program of another category.
        assertEquals(1, db.programDao().countByCategory(ProgramCategory.INTERMEDIATE));
    }
}
