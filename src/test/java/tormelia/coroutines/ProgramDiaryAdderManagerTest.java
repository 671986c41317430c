/*
 * Tests adding a two-week program to the diary, either dated from START or as flexible virtual
 * days. Each test calls add(), which launches InsertProgramCoroutine on GlobalScope. add() then
 * keeps idling the main looper until the job stops. The asserts read back the groups, sets,
 * training max and virtual days that the coroutine wrote. Weights come from a squat max of 101, a
 * progression of 5 per run and rounding to the nearest 2.5.
 */
package tormelia.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.util.LongSparseArray;

import app.di.ProgramDiaryAdderData;
import app.di.RoundingSetting;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.WeightRounding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** Adding a program to the diary (tormeLia): dated on its days, or flexible on virtual days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramDiaryAdderManagerTest {
    private static final LocalDate START = LocalDate.of(2026, 12, 7);
    private static final long BEGINNER = 1, SQUAT = 2; // two weeks, days 1, 3 and 5

    private StrengthDatabase db;
    private ProgramDiaryAdderManager manager;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        App.resources = context.getResources();
        db = StrengthDatabaseTest.open(context);
        // as StrengthAppComponent's view-model provider 18 joins them
        GroupDao groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
        // The manager gets the same DAO graph as the app's provider; the database is fresh for
        // each test and closed after it.
        manager = new ProgramDiaryAdderManager(groupDao, new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao()));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * runs is how many times the program is laid out back to back, and flexible chooses virtual
     * days over calendar dates.
     */
    private void add(boolean flexible, int runs) throws Exception {
        LongSparseArray<Double> maxes = new LongSparseArray<>();
        maxes.put(SQUAT, 101.0);
        LongSparseArray<Double> progression = new LongSparseArray<>();
        progression.put(SQUAT, 5.0);
        ProgramDiaryAdderData data = new ProgramDiaryAdderData(BEGINNER, 2, START, runs, maxes, progression, false, false,
                new RoundingSetting(WeightRounding.NEAREST, 2.5), flexible);
        // The coroutine is launched instead of run with runBlocking, so the test thread stays free
        // to drive the main looper.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new InsertProgramCoroutine(manager, data).invoke(scope, c));
        // Each pass runs whatever is queued on Robolectric's paused main looper and then waits 10
        // ms. The loop ends once the job is no longer active.
        while (job.isActive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Only the first group on the date is read; asserting its name makes a test fail loudly if
     * another group sorts ahead of Squat.
     */
    private List<SetData> squatSets(LocalDate date) {
        SetGroup squat = db.setGroupDao().getByDate(date).get(0);
        assertEquals("Squat", squat.getGroupName());
        return db.setDao().getByGroup(squat.getGroupId());
    }

    @Test
    public void aDatedProgramPutsItsSetsOnItsDaysWithTheRoundedMaxes() throws Exception {
        add(false, 1);

        List<SetData> monday = squatSets(START);
        // There are five squat sets on day one; index 4 is the 100% set, 101 rounded to the
        // nearest 2.5 gives 100.
        assertEquals(5, monday.size());
        assertEquals(60.0, monday.get(0).getWeight(), 0);   // 60% of 101 = 60.6, to the nearest 2.5
        assertEquals(100.0, monday.get(4).getWeight(), 0);
        // Day 3 of the program falls two days after START, and week two's first day falls seven
        // days after it.
        assertEquals(5, squatSets(LocalDate.of(2026, 12, 9)).size());
        assertEquals(5, squatSets(LocalDate.of(2026, 12, 14)).size()); // week two
        long added = db.setGroupDao().getByDate(START).get(0).getAddedProgramId();
        // The training max is kept unrounded at 101 even though the set weights are rounded.
        assertEquals(101.0, db.trainingMaxDao().getByParent(added).get(0).weight, 0);
    }

    @Test
    public void aRepeatedProgramStartsAgainWithTheProgressedMax() throws Exception {
        add(false, 2);

        // With a two-week program, the third week is the first week of the second run, when the
        // max has grown by the progression.
        List<SetData> third = squatSets(LocalDate.of(2026, 12, 21));
        assertEquals(105.0, third.get(4).getWeight(), 0); // 101 + 5 = 106, to the nearest 2.5
    }

    @Test
    public void aFlexibleProgramGoesOnVirtualDaysWithoutDates() throws Exception {
        add(true, 1);

        // Two weeks of three days give six virtual days, so the highest position is 6.
        assertEquals(6, db.virtualDayDao().getMaxPosition());
        assertEquals(0, db.setGroupDao().getByDate(START).size());
        // A flexible program has no dated groups to read the program id from, so the id is taken
        // from a squat set.
        long added = db.setDao().getByExercise(SQUAT).get(0).getAddedProgramId();
        List<SetGroup> groups = db.setGroupDao().getByProgram(added);
        assertEquals(18, groups.size()); // six days of three groups
        assertNull(groups.get(0).getDate());
    }
}
