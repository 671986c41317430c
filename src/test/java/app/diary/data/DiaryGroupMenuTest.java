/*
 * A DiaryRepository is built by hand from a SetOrderer and a DiaryItemMover over a fresh database
 * per test, and its DAO fields are assigned afterwards. run() executes a suspend block to
 * completion off the test thread while the main looper is pumped. settle() waits out the save that
 * updateGroup starts on Dispatchers.IO before rows are read back. The tests cover renaming a group
 * in place, setting rest time on one group or on every group sharing its name, and saving a set
 * note.
 */
package app.diary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.di.SetOrderer;
import app.stats.SetRepository;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.utils.App;

import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** The calls the group menu, the rest-time dialog and the set-note dialog make. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiaryGroupMenuTest {
    private static final LocalDate DAY = LocalDate.of(2026, 12, 10);

    private StrengthDatabase db;
    private SetDao setDao;
    private SetGroupDao groupDao;
    private DiaryRepository repository;

    @Before
    public void setUp() {
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        setDao = db.setDao();
        groupDao = db.setGroupDao();
        repository = new DiaryRepository(new SetOrderer(), new DiaryItemMover(setDao, groupDao));
        // The DAO fields are set after construction and before any repository call is made.
        repository.setDao = setDao;
        repository.groupDao = groupDao;
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The block runs in runBlocking on a new thread while this thread, the one that owns the main
     * looper, keeps idling that looper every 2 ms, so work the block posts to the main thread can
     * run rather than wait on a blocked thread. task.get returns the block's result or rethrows
     * its failure wrapped in ExecutionException.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        while (!task.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        return task.get();
    }

    private SetGroup group(String name, int position) {
        // insert returns the new row id, and reading the row back gives a group that carries that
        // id for later updates.
        return groupDao.getById(groupDao.insert(new SetGroup(DAY, position, name)));
    }

    private void settle() throws Exception {
        // updateGroup saves on Dispatchers.IO
        run((scope, c) -> kotlinx.coroutines.DelayKt.delay(200, c));
    }

    @Test
    public void rename_updatesTheGroupInsteadOfDeletingIt() throws Exception {
        SetGroup group = group("Legs", 1);
        group.setGroupName("Push");
        repository.updateGroup(group);
        settle();

        SetGroup saved = groupDao.getById(group.getGroupId());
        assertNotNull(saved);
        assertEquals("Push", saved.getGroupName());
    }

    @Test
    public void restTime_forOneGroupOrAllOfTheSameName() throws Exception {
        SetGroup squat = group("Squat", 1);
        SetGroup otherSquat = group("Squat", 2);
        SetGroup bench = group("Bench", 3);
        // This is a new group's rest time as the database stores it, used to show which groups
        // were left untouched.
        long initial = bench.getRestTime();

        squat.setRestTime(90_000L);
        repository.updateGroup(squat);
        settle();
        assertEquals(90_000L, groupDao.getById(squat.getGroupId()).getRestTime());
        // updateGroup changed only the group passed; the other group named Squat kept the initial
        // value.
        assertEquals(initial, groupDao.getById(otherSquat.getGroupId()).getRestTime());

        squat.setRestTime(120_000L);
        // updateGroupsRestTimeByName is a top-level suspend function called from Java with the
        // scope and the continuation; it sets 120000 on both Squat groups and leaves Bench alone.
        run((scope, c) -> UpdateGroupsRestTimeByNameKt.updateGroupsRestTimeByName(scope, repository, squat, c));
        settle();
        assertEquals(120_000L, groupDao.getById(squat.getGroupId()).getRestTime());
        assertEquals(120_000L, groupDao.getById(otherSquat.getGroupId()).getRestTime());
        assertEquals(initial, groupDao.getById(bench.getGroupId()).getRestTime());
    }

    @Test
    public void setNote_isSavedOnTheSet() throws Exception {
        SetGroup group = group("Legs", 1);
        long setId = setDao.insert(new SetData(5, 100, 1, 1, group.getGroupId()));
        SetRepository notes = new SetRepository(setDao, groupDao, db.virtualDayDao());

        run((scope, c) -> notes.saveNoteBySetId("slow eccentric", setId, c));

        assertEquals("slow eccentric", StrengthDatabaseTest.value(setDao.observeNote(setId)));
    }
}
