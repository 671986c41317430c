/*
 * The builder repository is joined by hand over a fresh database. Each action object is passed
 * straight to runBlocking as the suspend block, so it runs to completion before the rows are read.
 * groupWithSets builds one day holding one group with numbered sets. The tests check how deleting,
 * copying, adding, superset marking, day moving and the program screen's clean-up change those
 * rows.
 */
package app.programs.adder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.ExerciseSetItem;
import app.programs.CleanUpOldDaysCoroutine;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programs.ProgramViewModel;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.Direction;

import java.util.Collections;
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

/** The builder screen's actions, run as the screen launches them, and the clean-up of unsaved days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramBuilderActionsTest {
    private StrengthDatabase db;
    private QuareRexRepository repository;

    @Before
    public void open() {
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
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

    private long program() {
        return db.programDao().insert(new ExerciseSetItem("Mine", 1, 1, ProgramCategory.CUSTOM));
    }

    private long groupWithSets(long program, int sets) {
        long day = db.programDayDao().insertDay(new ProgramDayData(1, 1, "Day 1", program));
        long group = db.programGroupDao().insertGroup(new ProgramGroupData(1, day, "Squat", 1));
        for (int i = 1; i <= sets; i++) {
            // Set i gets modifier 0.5 + i/10.0 and position i, so three sets hold 0.6, 0.7 and 0.8
            // at positions 1 to 3; dividing by 10.0 keeps the division from truncating to a whole
            // number.
            db.programSetDao().insertSet(new ProgramSetData(2, group, 0.5 + i / 10.0, 5, 1, i)); // insertSet inserts
        }
        return group;
    }

    @Test
    public void deletingASetNumbersTheRestAgainAndCopyingAddsItLast() throws Exception {
        long group = groupWithSets(program(), 3);
        // Position 2 is the middle set, with modifier 0.7.
        ProgramSetData second = db.programSetDao().getSetByGroupAndPosition(group, 2);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteProgramSetAction(repository, second.getId(), group, null));

        List<ProgramSetData> left = db.programSetDao().getSetsForGroup(group);
        assertEquals(2, left.size());
        assertEquals(0.6, left.get(0).getModifier(), 1e-9);
        assertEquals(0.8, left.get(1).getModifier(), 1e-9);
        // Deleting 0.7 leaves 0.6 and 0.8, and the 0.8 set moves from position 3 to 2, so no gap
        // is left in the positions.
        assertEquals(2, left.get(1).getPosition());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CopyProgramSetAction(repository, left.get(0), null));
        // The copy of the first set lands after the two left, at position 3, with the same
        // modifier.
        ProgramSetData copy = db.programSetDao().getSetByGroupAndPosition(group, 3);
        assertEquals(0.6, copy.getModifier(), 1e-9);
    }

    @Test
    public void aGroupIsAddedWithTheDefaultRestAndMarkedAsSuperset() throws Exception {
        long program = program();
        long day = db.programDayDao().insertDay(new ProgramDayData(1, 1, "Day 1", program));

        // The rest time of 90 * 1000L is stored unchanged on the new group at position 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AddGroupAction(repository, day, 1, 90 * 1000L, null));
        ProgramGroupData group = db.programGroupDao().getGroupForDay(day, 1);
        assertEquals(90000, group.getRestTime());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MakeSupersetCoroutine(repository, group.getId(), null));
        // The superset mark is read back from a fresh load of the row.
        assertTrue(db.programGroupDao().getGroup(group.getId()).isSupersetGroup());
    }

    @Test
    public void aDayDraggedDownTradesWeekdaysWithTheNextDay() throws Exception {
        long program = program();
        db.programDayDao().insertDay(new ProgramDayData(1, 1, "Monday", program));
        db.programDayDao().insertDay(new ProgramDayData(3, 1, "Wednesday", program));
        // Days of a week come back in position order, so get(0) is Monday at position 1.
        ProgramDayData monday = db.programDayDao().getDaysForWeek(program, 1).get(0);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MoveDayAction(repository.movementRepository,
                new ProgramDayMovementData(monday, Collections.emptyList(), Direction.DOWN), null));

        List<ProgramDayData> days = db.programDayDao().getDaysForWeek(program, 1);
        assertEquals("Wednesday", days.get(0).getName());
        assertEquals(1, days.get(0).getPosition());
        // Moving Monday down swaps the two days' position values: Wednesday takes 1 and Monday
        // takes 3, so the gap between them stays.
        assertEquals(3, days.get(1).getPosition());
    }

    @Test
    public void theProgramScreenCleansUpDaysLeftByDroppedPrograms() throws Exception {
        long kept = program();
        groupWithSets(kept, 1);
        long dropped = program();
        long orphanGroup = groupWithSets(dropped, 2);
        // The dropped program's day, group and two sets are left without a program row for the
        // clean-up to find.
        db.programDao().finishEdit(dropped); // deletes the program row only

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new CleanUpOldDaysCoroutine(new ProgramViewModel(repository)).run((Continuation) c));

        assertEquals(0, db.programDayDao().getOrphanDaysWithGroups().size());
        assertEquals(0, db.programSetDao().getSetsForGroup(orphanGroup).size());
        // The orphaned rows are gone, while the kept program's day remains.
        assertEquals(1, db.programDayDao().getDaysByProgram(kept).size());
    }
}
