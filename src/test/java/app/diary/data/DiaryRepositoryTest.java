package app.diary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.di.ProgressionScaler;
import app.di.SetOrderer;
import app.di.WeightCountKey;
import app.diary.viewmodel.AmrapSetWeight;
import app.model.DailySummary;
import app.model.DailySummaryWithValueChanges;
import app.stats.StatsRepository;
import com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel;
import app.model.VirtualDay;
import app.model.WorkoutEntry;
import app.diary.pager.AddGroupToDay;
import app.diary.pager.CopyDayCoroutine;
import app.diary.pager.DiaryPagerRepository;
import app.diary.pager.ExerciseSetPair;
import app.diary.pager.MoveDayCoroutine;
import app.diary.pager.SwitchDaysCoroutine;
import app.diary.viewmodel.MoveRequest;
import app.diary.viewmodel.SetMovementData;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.Direction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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

/** The diary's jobs through DiaryRepository, DiaryViewModel and DiaryPagerRepository, joined as StrengthAppComponent joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiaryRepositoryTest {
    private static final LocalDate DAY = LocalDate.of(2026, 12, 10);
    /**
     * The target day for copies, moves and switches, one day after DAY.
     */
    private static final LocalDate OTHER_DAY = DAY.plusDays(1);

    private StrengthDatabase db;
    private SetDao setDao;
    private SetGroupDao groupDao;
    private DiaryRepository repository;
    private DiaryPagerRepository pagerRepository;
    /**
     * Listener calls in the order they came, so tests can assert which UI actions a job asked for.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Every group id AddGroupToDay hands to the helper. addGroup takes the last entry as the group
     * it just added.
     */
    private final List<Long> newGroupIds = new ArrayList<>();

    @Before
    public void setUp() {
        App.resources = RuntimeEnvironment.getApplication().getResources();
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        setDao = db.setDao();
        groupDao = db.setGroupDao();
        DiaryItemMover mover = new DiaryItemMover(setDao, groupDao);
        mover.setOrderer = new SetOrderer();
        repository = new DiaryRepository(new SetOrderer(), mover);
        repository.setDao = setDao;
        repository.groupDao = groupDao;
        repository.virtualDayDao = db.virtualDayDao();
        repository.addedProgramDao = db.addedProgramDao();
        repository.tmDao = db.trainingMaxDao();
        // Each listener call is recorded as text, and setDate includes the date.
        repository.setListener(new DiaryDateActions() {
            @Override public void setDate(LocalDate date) { events.add("setDate " + date); }
            @Override public void refresh() { events.add("refresh"); }
            @Override public void clearSelection() { events.add("clearSelection"); }
            @Override public void dismissDialog() { events.add("dismissDialog"); }
        });
        pagerRepository = new DiaryPagerRepository(new ExerciseSetPair(groupDao, setDao));
        pagerRepository.groupDao = groupDao;
        pagerRepository.helper = newGroupIds::add;
    }

    @After
    public void close() {
        db.close();
    }

    /** Runs a suspending job off the main thread, running the main looper meanwhile for its Dispatchers.Main parts. */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        while (!task.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        return task.get();
    }

    /** Adds a group through AddGroupToDay and sets through AddSetsToDiaryJob, as the add-group dialog does. */
    private SetGroup addGroup(LocalDate date, String name, int sets) throws Exception {
        run((scope, c) -> new AddGroupToDay(scope, pagerRepository, date, name, 0L, false).run(c));
        // Reading the last entry relies on one id per AddGroupToDay run, and keeps groups added
        // earlier out of it.
        long id = newGroupIds.get(newGroupIds.size() - 1);
        List<SetData> list = new ArrayList<>();
        for (int i = 0; i < sets; i++) {
            // Every set is 5 reps of exercise 1, with weights 100, 110, 120, ... at positions 1,
            // 2, 3, ... For example, three sets give (100, 1), (110, 2), (120, 3).
            list.add(new SetData(5, 100 + 10 * i, 1, i + 1, id));
        }
        run((scope, c) -> new AddSetsToDiaryJob(repository, id, list).invoke(scope, c));
        return groupDao.getById(id);
    }

    private List<Integer> positions(long groupId) {
        List<Integer> positions = new ArrayList<>();
        for (SetData set : setDao.getByGroup(groupId)) positions.add(set.getPosition());
        return positions;
    }

    @Test
    public void addGroupAndSets_seenByDate() throws Exception {
        SetGroup first = addGroup(DAY, "Default group", 3);
        SetGroup second = addGroup(DAY, "Legs", 2);

        // A group added as "Default group" is stored as "Group 1", so the name passed is not
        // always the name saved.
        assertEquals("Group 1", first.getGroupName());
        // The second group of a day gets position 2.
        assertEquals(2, second.getGroupPosition());
        assertEquals(Arrays.asList(1, 2, 3), positions(first.getGroupId()));
        // getByDate counts sets across all groups of the day: 3 + 2 = 5.
        assertEquals(5, setDao.getByDate(DAY).size());
        assertEquals(2, StrengthDatabaseTest.value(groupDao.observeWithSetsByDate(DAY)).size());
    }

    @Test
    public void completeDay_completesEverySetOfTheDay() throws Exception {
        addGroup(DAY, "A", 2);
        assertEquals(Integer.valueOf(2), StrengthDatabaseTest.value(repository.observeIncompleteSetCount(DAY)));

        // CompleteDay marks every set of DAY completed, bringing the incomplete count from 2 to 0.
        run((scope, c) -> new CompleteDay(repository, DAY).invoke(scope, c));

        assertEquals(Integer.valueOf(0), StrengthDatabaseTest.value(repository.observeIncompleteSetCount(DAY)));
    }

    @Test
    public void completeAmrapSet_clearsTheSelection() throws Exception {
        SetGroup group = addGroup(DAY, "A", 1);
        SetData set = setDao.getByGroup(group.getGroupId()).get(0);
        set.setAmrap(true);

        run((scope, c) -> repository.markSetsCompleted(Arrays.asList(set), c));

        assertTrue(setDao.getById(set.getId()).isCompleted());
        // Completing an AMRAP set asks the listener for clearSelection and nothing else.
        assertEquals(Arrays.asList("clearSelection"), events);
    }

    @Test
    public void skipIncompleteSets_thenUnskip() throws Exception {
        SetGroup group = addGroup(DAY, "A", 2);
        SetData done = setDao.getByGroup(group.getGroupId()).get(0);
        done.setCompleted(true);
        setDao.update(done);

        // With false the job skips only the incomplete sets of the day and leaves the completed
        // one. With true it clears the skip again.
        run((scope, c) -> new UpdateDaySkipStatusCoroutine(repository, false, DAY, null).invoke(scope, c));
        List<SetData> sets = setDao.getByGroup(group.getGroupId());
        assertFalse(sets.get(0).isSkipped());
        assertTrue(sets.get(1).isSkipped());

        run((scope, c) -> new UpdateDaySkipStatusCoroutine(repository, true, DAY, null).invoke(scope, c));
        assertFalse(setDao.getByGroup(group.getGroupId()).get(1).isSkipped());
    }

    @Test
    public void duplicateMoveAndDeleteSets_keepPositionsInOrder() throws Exception {
        SetGroup group = addGroup(DAY, "A", 3);
        // This snapshot keeps the original ids. Later steps use it to identify sets after they
        // have been moved or deleted.
        List<SetData> sets = setDao.getByGroup(group.getGroupId());

        // The duplicate is appended at position 4 with the original's weight of 100, not inserted
        // next to it.
        run((scope, c) -> repository.duplicateSet(sets.get(0), c));
        assertEquals(Arrays.asList(1, 2, 3, 4), positions(group.getGroupId()));
        assertEquals(100.0, setDao.getByGroup(group.getGroupId()).get(3).getWeight(), 0);

        DiaryViewModel viewModel = new DiaryViewModel(repository);
        // Moving the first set down swaps it with the second, so the first two ids trade places.
        run((scope, c) -> new MoveSetContinuation(repository.getItemMover(),
                new SetMovementData(sets.get(0), group, 4, Direction.DOWN), null).invoke(scope, c));
        assertEquals(sets.get(1).getId(), setDao.getByGroup(group.getGroupId()).get(0).getId());
        assertEquals(sets.get(0).getId(), setDao.getByGroup(group.getGroupId()).get(1).getId());

        // Deleting the set now at the front closes the gap. That leaves positions 1, 2, 3, with
        // the moved set first.
        run((scope, c) -> new DeleteSetState(repository, sets.get(1)).invoke(scope, c));
        assertEquals(Arrays.asList(1, 2, 3), positions(group.getGroupId()));
        assertEquals(sets.get(0).getId(), setDao.getByGroup(group.getGroupId()).get(0).getId());
        // The view model is only checked to hold the same repository instance.
        assertTrue(viewModel.repository == repository);
    }

    @Test
    public void moveCopyAndDeleteGroups() throws Exception {
        SetGroup a = addGroup(DAY, "A", 1);
        SetGroup b = addGroup(DAY, "B", 2);

        // Moving B up puts it ahead of A.
        run((scope, c) -> GroupMoveCoroutineKt.moveGroup(repository.getItemMover(), new MoveRequest(b, Direction.UP), c));
        assertEquals("B", groupDao.getByDate(DAY).get(0).getGroupName());

        run((scope, c) -> new CopyGroupToDateJob(repository, b, OTHER_DAY).invoke(scope, c));
        SetGroup copy = groupDao.getByDate(OTHER_DAY).get(0);
        assertEquals("B", copy.getGroupName());
        assertEquals(Arrays.asList(1, 2), positions(copy.getGroupId()));
        // Copying a group to another date asks the listener to show that date, and its two sets
        // keep positions 1 and 2.
        assertEquals(Arrays.asList("setDate " + OTHER_DAY), events);

        // b still holds its position from before the move, so the row is read again before
        // deleting.
        run((scope, c) -> new DeleteGroup(repository, groupDao.getById(b.getGroupId())).invoke(scope, c));
        // Recalculating closes the gap the deletion left, so A moves to position 1.
        run((scope, c) -> new RecalculateGroupPositions(repository, DAY).invoke(scope, c));
        assertEquals(1, groupDao.getByDate(DAY).size());
        assertEquals(1, groupDao.getByDate(DAY).get(0).getGroupPosition());
        // dismissDialog follows the setDate recorded by the copy.
        assertEquals("dismissDialog", events.get(1));
    }

    @Test
    public void movingTheFirstGroupUp_changesNothing() throws Exception {
        SetGroup a = addGroup(DAY, "A", 1);
        addGroup(DAY, "B", 1);

        run((scope, c) -> GroupMoveCoroutineKt.moveGroup(repository.getItemMover(), new MoveRequest(a, Direction.UP), c));

        assertEquals("A", groupDao.getByDate(DAY).get(0).getGroupName());
        // B keeps position 2, because the first group cannot move further up.
        assertEquals(2, groupDao.getByDate(DAY).get(1).getGroupPosition());
    }

    @Test
    public void copyMoveAndSwitchDays() throws Exception {
        addGroup(DAY, "A", 2);
        addGroup(OTHER_DAY, "B", 1);

        // Copying appends DAY's group, with both its sets, after B on OTHER_DAY at position 2. DAY
        // keeps its own group.
        run((scope, c) -> new CopyDayCoroutine(pagerRepository, DAY, OTHER_DAY).invoke(c));
        List<SetGroup> other = groupDao.getByDate(OTHER_DAY);
        assertEquals(Arrays.asList("B", "A"), Arrays.asList(other.get(0).getGroupName(), other.get(1).getGroupName()));
        assertEquals(2, other.get(1).getGroupPosition());
        assertEquals(2, setDao.getByGroup(other.get(1).getGroupId()).size());
        assertEquals(1, groupDao.getByDate(DAY).size());

        // Switching swaps the days' groups. DAY gets B and the copy of A, and OTHER_DAY gets the
        // original A.
        run((scope, c) -> new SwitchDaysCoroutine(pagerRepository, DAY, OTHER_DAY).invoke(c));
        assertEquals(2, groupDao.getByDate(DAY).size());
        assertEquals("A", groupDao.getByDate(OTHER_DAY).get(0).getGroupName());

        // Moving appends all of DAY's groups after OTHER_DAY's one: 1 + 2 = 3 groups, the last at
        // position 3. DAY ends empty.
        run((scope, c) -> new MoveDayCoroutine(pagerRepository, DAY, OTHER_DAY).invoke(c));
        assertEquals(0, groupDao.getByDate(DAY).size());
        List<SetGroup> moved = groupDao.getByDate(OTHER_DAY);
        assertEquals(3, moved.size());
        assertEquals(3, moved.get(2).getGroupPosition());
    }
    @Test
    public void nextFlexibleWorkout_isPutAfterTheGroupsOfTheDay() throws Exception {
        addGroup(DAY, "A", 1);
        long addedProgramId = db.addedProgramDao().insert(new WorkoutEntry(1, null, false, true));
        long dayId = db.virtualDayDao().insertDay(new VirtualDay(0, 1, addedProgramId, false));
        // This program group has no date; it is tied to its virtual day and added program instead.
        SetGroup programGroup = new SetGroup(null, 1, "Workout A");
        programGroup.setVirtualDayId(dayId);
        programGroup.setAddedProgramId(addedProgramId);
        groupDao.insert(programGroup);

        // The group is placed after A at position 2. The virtual day is marked added, and the
        // program gets DAY as its date.
        run((scope, c) -> repository.addNextVirtualDayByProgramId(DAY, 1, c));

        List<SetGroup> groups = groupDao.getByDate(DAY);
        assertEquals("Workout A", groups.get(1).getGroupName());
        assertEquals(2, groups.get(1).getGroupPosition());
        assertTrue(db.virtualDayDao().getDayById(dayId).isAddedToWorkouts);
        assertEquals(DAY, db.addedProgramDao().getAddedProgramById(addedProgramId).date);
    }
    @Test
    public void dailySummary_comparesTheDayWithTheRecordsBeforeIt() throws Exception {
        // The day before is 100 x 5 twice: volume 1000, 10 reps. DAY is 110 x 5 and 100 x 3:
        // volume 550 + 300 = 850, 8 reps. So the heaviest lift is +10 at 5 reps, volume -150, reps
        // -2 and sets 0.
        SetGroup before = addGroup(DAY.minusDays(1), "A", 2);
        SetGroup today = addGroup(DAY, "A", 2);
        List<SetData> all = setDao.getByGroup(before.getGroupId());
        all.get(1).setWeight(100);
        List<SetData> todaySets = setDao.getByGroup(today.getGroupId());
        todaySets.get(0).setWeight(110);
        todaySets.get(1).setWeight(100);
        todaySets.get(1).setReps(3);
        all.addAll(todaySets);
        // The weight and rep changes exist only on these objects. The expected totals hold only
        // because markSetsCompleted writes them along with the completion.
        run((scope, c) -> repository.markSetsCompleted(all, c));
        StatsRepository stats = new StatsRepository();
        stats.setDao = setDao;
        DailySummaryViewModel model = new DailySummaryViewModel(stats);

        List<DailySummary> summaries = StrengthDatabaseTest.value(setDao.observeDaily(DAY));
        List<DailySummaryWithValueChanges> changes = run((scope, c) -> model.getDailySummaryPercentageList(summaries, DAY, c));

        DailySummaryWithValueChanges change = changes.get(0);
        assertEquals(850, change.summary.volume, 0.001);
        assertEquals(10, change.heaviestLiftChange, 0.001);
        assertEquals(5, change.heaviestLiftReps);
        // Estimated max is weight x (1 + reps / 30). 110 x 5 gives about 128.3 and 100 x 5 about
        // 116.7, a change of about 11.7. Today's 100 x 3 gives 110, below today's best.
        assertEquals(110 * (1 + 5 / 30.0) - 100 * (1 + 5 / 30.0), change.oneRepMaxChange, 0.001);
        assertEquals(-150, change.volumeChange, 0.001);
        assertEquals(-2, change.repsChange);
        assertEquals(0, change.setsChange);
    }

    @Test
    public void oneRepMaxCalculator() {
        ProgressionScaler calculator = new ProgressionScaler();
        // 100 x (1 + 10 / 30) is about 133.3. One rep returns the weight itself, and zero reps
        // return 0.
        assertEquals(100 * (1 + 10 / 30.0), calculator.scaleByFactor(100, 10), 0.001);
        assertEquals(100, calculator.scaleByFactor(100, 1), 0);
        assertEquals(0, calculator.scaleByFactor(100, 0), 0);
    }
    @Test
    public void supersetGroup_ordersSetsOnePerExerciseInTurn() throws Exception {
        // Four sets, with the last two switched to exercise 2, so the group starts as 1, 1, 2, 2.
        SetGroup group = addGroup(DAY, "A", 4);
        List<SetData> sets = setDao.getByGroup(group.getGroupId());
        sets.get(2).setExerciseId(2);
        sets.get(3).setExerciseId(2);
        setDao.updateAll(sets);

        run((scope, c) -> repository.toggleSuperset(groupDao.getById(group.getGroupId()), c));

        List<Long> order = new ArrayList<>();
        for (SetData set : setDao.getByGroup(group.getGroupId())) order.add(set.getExerciseId());
        // The superset interleaves exercises 1, 2, 1, 2 and renumbers the positions 1 to 4.
        assertEquals(Arrays.asList(1L, 2L, 1L, 2L), order);
        assertEquals(Arrays.asList(1, 2, 3, 4), positions(group.getGroupId()));
        assertTrue(groupDao.getById(group.getGroupId()).isSupersetGroup());
    }

    @Test
    public void completeAmrapSet_againstTheRecordsBeforeIt_keepsItsRecordFlags() throws Exception {
        // The day before ends with one completed set of 100 x 5, which today's AMRAP set is judged
        // against.
        SetGroup before = addGroup(DAY.minusDays(1), "A", 1);
        run((scope, c) -> repository.markSetsCompleted(setDao.getByGroup(before.getGroupId()), c));
        SetData set = setDao.getByGroup(addGroup(DAY, "A", 1).getGroupId()).get(0);
        set.setAmrap(true);
        setDao.update(set);
        DiaryViewModel viewModel = new DiaryViewModel(repository);

        List<AmrapSetWeight> amrap = StrengthDatabaseTest.value(setDao.observeByDate(DAY));
        Map<?, ?> repRecords = (Map<?, ?>) RecordMapMapper.INSTANCE.apply(StrengthDatabaseTest.value(
                (androidx.lifecycle.LiveData<?>) new RepRecordsMapper<>(viewModel).a(amrap)));
        Map<?, ?> oneRepMaxes = (Map<?, ?>) OneRepMaxMapper.INSTANCE.apply(StrengthDatabaseTest.value(
                (androidx.lifecycle.LiveData<?>) new OneRepMaxLiveDataMapper<>(viewModel).apply(StrengthDatabaseTest.value(setDao.observeIds(DAY)))));
        // The best so far is 5 reps at 100, and an estimated max of 100 x (1 + 5 / 30), about
        // 116.7.
        assertEquals(5, repRecords.get(new WeightCountKey(1, 100.0)));
        assertEquals(100 * (1 + 5 / 30.0), (Double) oneRepMaxes.get(1L), 0.001);

        // the AMRAP dialog: 6 reps beat both, so it flags the set and saves it through the repository
        set.setReps(6);
        set.setCompleted(true);
        // 6 reps gives an estimate of 100 x (1 + 6 / 30) = 120, above 116.7.
        set.setRepRecord(true);
        set.setOneRepMaxRecord(true);
        repository.updateSet(set);
        // updateSet is not awaited. The fixed 200 ms delay gives its save time to land before the
        // read.
        run((scope, c) -> kotlinx.coroutines.DelayKt.delay(200, c));

        SetData saved = setDao.getById(set.getId());
        assertTrue(saved.isCompleted() && saved.isRepRecord() && saved.isOneRepMaxRecord());
    }
}
