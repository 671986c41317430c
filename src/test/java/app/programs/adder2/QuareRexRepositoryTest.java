/*
 * Checks the program builder's repository and its coroutine jobs against a real database opened
 * under Robolectric. Each test seeds rows through the small insert helpers or through jobs, runs
 * the jobs to completion with runBlocking, and then reads the result back through the same DAOs.
 * Setup wires one ProgramItemMover and the repository to the DAOs of the database opened for that
 * test, and that database is closed after the test. One test goes through the shared view model
 * instead and polls for its write, because it does not block on the update.
 */
package app.programs.adder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.model.ExerciseSetItem;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.Direction;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import app.pager.coroutines.QuareRexPagerRepository;

import java.util.List;

import messages.ProgramSetMessage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program builder's repository and jobs (quareRex) on the prepackaged database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuareRexRepositoryTest {
    /**
     * Opened fresh in open() for every test and closed in close(), so no rows carry over between
     * tests.
     */
    private StrengthDatabase db;
    private QuareRexRepository repository;
    /**
     * Kept as a field because MoveGroupCoroutine takes the mover directly rather than going
     * through the repository.
     */
    private ProgramItemMover mover;

    @Before
    public void open() {
        // The static resources are filled from the Robolectric application before the database is
        // opened and any job runs.
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        // as StrengthAppComponent#quareRexRepository joins them
        mover = new ProgramItemMover(db.programDayDao(), db.programGroupDao(), db.programSetDao());
        repository = new QuareRexRepository(mover);
        // The repository gets its DAOs as fields after construction, so all four must be assigned
        // before any job uses it.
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
     * Inserts a custom program with the given number of weeks and returns its row id; later tests
     * read that count back after adding or deleting weeks.
     */
    private long customProgram(int weeks) {
        ExerciseSetItem program = new ExerciseSetItem("My program", 3, weeks, ProgramCategory.CUSTOM);
        return db.programDao().insert(program);
    }

    /**
     * Inserts a day directly at any week and position, skipping the add-day job's position choice
     * and its seven-day limit.
     */
    private long day(long programId, int week, int position) {
        return db.programDayDao().insertDay(new ProgramDayData(position, week, "Day " + position, programId));
    }

    private long group(long dayId, int position, String name) {
        return db.programGroupDao().insertGroup(new ProgramGroupData(position, dayId, name, 1));
    }

    /**
     * Runs AddDayCoroutine to completion on the test thread; the lambda hands runBlocking's scope
     * and continuation straight to run.
     */
    private void addDay(long program, int week) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new AddDayCoroutine(repository, program, week).run(scope, c));
    }

    @Test
    public void aCustomProgramIsBuiltFromDaysGroupsAndSets() throws Exception {
        long program = customProgram(1);
        addDay(program, 1);
        addDay(program, 1);
        List<ProgramDayData> days = db.programDayDao().getDaysForWeek(program, 1);
        // Two adds to an empty week take positions 1 and 2, as nextDayPosition gives 1 for none
        // and 2 after [1].
        assertEquals(List.of(1, 2), db.programDayDao().getDayPositions(program, 1));
        assertEquals("New day", days.get(0).getName());

        long dayId = days.get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new AddGroupToDayCoroutine(repository, dayId, 1, 90000).run(scope, c));
        ProgramGroupData group = db.programGroupDao().getGroupForDay(dayId, 1);
        assertEquals("New group", group.getGroupName());
        assertEquals(90000, group.getRestTime());

        ExerciseData squat = db.exerciseDao().getExerciseById(2);
        // Percent 75 is stored as modifier 0.75, followed by reps 5, sets 3 and the amrap flag.
        // Adding the same message twice puts the second copy at position 2, which is the one read
        // back.
        ProgramSetMessage set = new ProgramSetMessage(squat, null, 75, 5, 3, true, 2.5, false);
        for (int i = 0; i < 2; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new AddSetCoroutine(repository, group.getId(), set).run(scope, c));
        }
        ProgramSetData second = db.programSetDao().getSetByGroupAndPosition(group.getId(), 2);
        assertEquals(0.75, second.getModifier(), 1e-9);
        assertEquals(3, second.getSets());
        assertTrue(second.isAmrap());
    }

    @Test
    public void anAddedWeekCountsInTheProgramAndTakesItsOwnDays() throws Exception {
        long program = customProgram(1);

        // Raises the program's week count from 1 to 2, so week 2 exists before a day is added to
        // it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new AddWeekCoroutine(repository, program).run(scope, c));
        addDay(program, 2);

        assertEquals(Integer.valueOf(2), StrengthDatabaseTest.value(db.programDao().getWeeksByProgramIdLiveData(program)));
        assertEquals(1, db.programDayDao().getDaysForWeek(program, 2).size());
        // The new day belongs only to week 2; week 1 stays empty.
        assertTrue(db.programDayDao().getDaysForWeek(program, 1).isEmpty());
    }

    @Test
    public void aSetIsEditedThroughTheBuildersSharedViewModel() throws Exception {
        long group = group(day(customProgram(1), 1, 1), 1, "Squat");
        db.programSetDao().insertSet(new ProgramSetData(2, group, 0.6, 5, 3, 1)); // insertSet inserts
        QuareRexSharedViewModel viewModel = new QuareRexSharedViewModel(repository,
                new QuareRexPagerRepository(db.programDao(), db.programDayDao(), db.programGroupDao()));
        // Only setData is filled. With a null exercise, the message carries this existing row to
        // be updated instead of a new set.
        ProgramSetWithExercise item = new ProgramSetWithExercise();
        item.setData = db.programSetDao().getSetByGroupAndPosition(group, 1);

        viewModel.updateSet(new ProgramSetMessage(null, item, 80, 3, 5, false, 0, true));
        // Waits at most 200 × 10 ms, about two seconds, for reps to change from 5 to 3. If the
        // write never lands, the loop simply ends and the assertions below fail.
        for (int i = 0; i < 200 && db.programSetDao().getSetByGroupAndPosition(group, 1).getReps() != 3; i++) {
            Thread.sleep(10);
        }

        ProgramSetData edited = db.programSetDao().getSetByGroupAndPosition(group, 1);
        assertEquals(0.8, edited.getModifier(), 1e-9);
        assertEquals(3, edited.getReps());
        assertEquals(5, edited.getSets());
        assertTrue(edited.isOptional());
    }

    @Test
    public void aWeekTakesNoMoreThanSevenDays() throws Exception {
        long program = customProgram(1);
        // The first seven adds take positions 1 to 7. The eighth finds no free position and adds
        // nothing.
        for (int i = 0; i < 8; i++) {
            addDay(program, 1);
        }
        assertEquals(7, db.programDayDao().getDaysForWeek(program, 1).size());
    }

    @Test
    public void orphanDaysAreCleanedUpWithTheirGroupsAndSets() throws Exception {
        long program = customProgram(1);
        long kept = day(program, 1, 1);
        // Program id 9999 is used as one with no program row, so this day, its group and its set
        // count as orphans.
        long orphan = day(9999, 1, 1);
        long orphanGroup = group(orphan, 1, "Squat");
        db.programSetDao().insertSet(new ProgramSetData(1, orphanGroup, 0.8, 5, 3, 1)); // insertSet inserts

        // cleanUpDays is a suspend function, so it is called directly with runBlocking's
        // continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cleanUpDays(c));

        assertEquals(0, db.programDayDao().getOrphanDaysWithGroups().size());
        // The day that belongs to a real program survives the cleanup.
        assertEquals(kept, db.programDayDao().getDay(kept).getId());
        assertEquals(0, db.programSetDao().countSetsForGroup(orphanGroup));
        assertEquals(0, db.programGroupDao().countGroups(orphan));
    }

    @Test
    public void aGroupMovesUpByTradingPlacesWithTheOneAbove() throws Exception {
        long program = customProgram(1);
        long dayId = day(program, 1, 1);
        group(dayId, 1, "Squat");
        long bench = group(dayId, 2, "Bench");
        // The group is re-read so the movement data carries the stored row, its day and its
        // current position 2.
        ProgramGroupData moved = db.programGroupDao().getGroup(bench);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new MoveGroupCoroutine(scope, mover, new ProgramGroupMovementData(moved, dayId, 2, Direction.UP)).run(c));

        // Moving up from position 2 swaps with position 1: Bench becomes first and Squat second.
        assertEquals("Bench", db.programGroupDao().getGroupForDay(dayId, 1).getGroupName());
        assertEquals("Squat", db.programGroupDao().getGroupForDay(dayId, 2).getGroupName());
    }

    @Test
    public void deletingAWeekRemovesItsDaysAndMovesTheLaterWeeksUp() throws Exception {
        long program = customProgram(2);
        long first = day(program, 1, 1);
        group(first, 1, "Squat");
        // The week-2 day uses position 3 so the test can tell it apart after it moves up to week
        // 1.
        day(program, 2, 3);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new DeleteWeekCoroutine(scope, repository, program, 1).run(c));

        List<ProgramDayData> week1 = db.programDayDao().getDaysForWeek(program, 1);
        assertEquals(1, week1.size());
        // The only day left in week 1 is the former week-2 day, which keeps its position 3.
        assertEquals(3, week1.get(0).getPosition());
        assertTrue(db.programDayDao().getDaysForWeek(program, 2).isEmpty());
        // The deleted week's day loses its groups as well.
        assertEquals(0, db.programGroupDao().countGroups(first));
        // Deleting one of two weeks leaves the program's position field at 1; the test reads that
        // field as the week count.
        assertEquals(1, db.programDao().getProgramById(program).position);
    }

    @Test
    public void aGroupOfAMovedUpWeekIsCopiedToAnotherDayOfThatWeek() throws Exception {
        long program = customProgram(2);
        day(program, 1, 1);
        long monday = day(program, 2, 1);
        long wednesday = day(program, 2, 3);
        long squat = db.programGroupDao().insertGroup(new ProgramGroupData(1, monday, "Squat", 2));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new DeleteWeekCoroutine(scope, repository, program, 1).run(c));
        // After week 2 has moved up to week 1, the group is copied to the day at position 3 of its
        // own week, which is Wednesday.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new CopyGroupCoroutine(repository, squat, 3).invoke(scope, c));

        // Wednesday had no groups, so the copy lands at group position 1.
        assertEquals("Squat", db.programGroupDao().getGroupForDay(wednesday, 1).getGroupName());
    }

    @Test
    public void theLastWeekOfAProgramIsKeptInItsWeekCount() throws Exception {
        long program = customProgram(1);
        day(program, 1, 1);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new DeleteWeekCoroutine(scope, repository, program, 1).run(c));

        assertTrue(db.programDayDao().getDaysForWeek(program, 1).isEmpty());
        // Deleting the only week removes its days, but the week count stays 1 rather than dropping
        // to 0.
        assertEquals(1, db.programDao().getProgramById(program).position);
    }

    @Test
    public void theNextDayPositionFillsTheWeekThenItsGaps() {
        assertEquals(1, repository.nextDayPosition(List.of()));
        // With [1, 3], the highest position is below 7, so the next one is 4.
        assertEquals(4, repository.nextDayPosition(List.of(1, 3)));
        // With [1, 3, 4, 5, 6, 7], position 7 is taken, so the first gap, 2, is used.
        assertEquals(2, repository.nextDayPosition(List.of(1, 3, 4, 5, 6, 7)));
    }
}
