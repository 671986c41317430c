/*
 * Exercises the jobs behind the active-program screens on a fresh test database, with the real
 * DAOs joined by hand. Each test first inserts the beginner program through
 * InsertProgramCoroutine, either as dated days from a start date or as flexible days. It then runs
 * one job (conversion to flexible days, deletion, a training-max edit, the program list or the
 * workout viewer) and checks the rows it leaves. Coroutine jobs go through run, which blocks until
 * they finish, and conversion outcomes arrive in the view model's results LiveData.
 */
package program.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.LongSparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.di.ProgramDiaryAdderData;
import app.di.RoundingSetting;
import app.di.UpdateTmData;
import app.model.ExerciseRecord;
import app.plates.PlateCalculator;
import app.epoxy.models.ManageProgramItemModel;
import app.model.WorkoutWithSets;
import app.privenia.AddedProgramGroupsMapper;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programManager.ManageProgramsController;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;
import com.airbnb.epoxy.EpoxyModel;
import com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.WeightRounding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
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

import tormelia.coroutines.AddedProgramManager;
import tormelia.coroutines.InsertProgramCoroutine;
import tormelia.coroutines.ProgramDiaryAdderManager;
import workouts.WorkoutRepository;

/** The active-program screens' jobs: convert to flexible days, delete, edit the training maxes, show the workouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageProgramsJobsTest {
    /**
     * Dates checked in these tests are offsets from START, the day the dated copies begin.
     */
    private static final LocalDate START = LocalDate.of(2026, 12, 7);

    private StrengthDatabase db;
    private GroupDao groupDao;
    private ProgramDiaryAdderManager adder;
    private AddedProgramManager manager;
    private ManageProgramsViewModel viewModel;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The tests run under a plain Application, so App's onCreate never fills this static; it
        // is set here so that code reading it finds the test resources.
        App.resources = context.getResources();
        db = StrengthDatabaseTest.open(context);
        groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
        SetRepository setRepository = new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao());
        adder = new ProgramDiaryAdderManager(groupDao, setRepository);
        // as StrengthAppComponent's view-model provider 12 joins them
        ManageProgramsRepository repository = new ManageProgramsRepository(new PlateCalculator(1));
        // The repository's DAOs are fields rather than constructor arguments, so each one is
        // filled in after construction.
        repository.addedProgramDao = db.addedProgramDao();
        repository.virtualDayDao = db.virtualDayDao();
        repository.groupDao = db.setGroupDao();
        repository.programGroupDao = db.programGroupDao();
        repository.programDayDao = db.programDayDao();
        repository.trainingMaxDao = db.trainingMaxDao();
        // Mode 0 is Context.MODE_PRIVATE, so the manager's preferences live in a private file
        // named "p".
        manager = new AddedProgramManager(context.getSharedPreferences("p", 0), groupDao, setRepository);
        viewModel = new ManageProgramsViewModel(repository, manager);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * A raw Function2 lets the tests pass both lambdas and job objects such as
     * ConvertAddedToFlexJob.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(Function2 block) throws Exception {
        // GlobalScope with an empty context runs the block on the default dispatcher, away from
        // the test thread. The loop idles the main looper every 10 ms so that anything the job
        // posts can run, and the last idle flushes posts made as the job finished. There is no
        // time limit, so a job that never completes keeps the test waiting.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        while (job.isActive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private long addBeginner(boolean flexible) throws Exception {
        return addBeginner(flexible, START);
    }

    /**
     * maxes gives exercise 2 a training max of 100, and rounding is off, so weights derived from
     * it stay exact.
     */
    private long addBeginner(boolean flexible, LocalDate start) throws Exception {
        LongSparseArray<Double> maxes = new LongSparseArray<>();
        maxes.put(2, 100.0);
        ProgramDiaryAdderData data = new ProgramDiaryAdderData(1, 2, start, 1, maxes, new LongSparseArray<>(), false, false,
                new RoundingSetting(WeightRounding.NO_ROUNDING, 0), flexible);
        run((Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                (scope, c) -> new InsertProgramCoroutine(adder, data).invoke(scope, c));
        // Several programs can be added in one test, each with sets for exercise 2. The largest
        // addedProgramId is taken as the one just inserted, which holds while ids grow with each
        // insert. With no sets at all, 0 is returned.
        long added = 0;
        for (SetData set : db.setDao().getByExercise(2)) {
            added = Math.max(added, set.getAddedProgramId());
        }
        return added;
    }

    @Test
    public void theActiveProgramsAreListedFlexibleFirstThenNewestStartFirst() throws Exception {
        long early = addBeginner(false);
        long flex = addBeginner(true, null);
        long late = addBeginner(false, START.plusDays(7));
        // The controller is set by hand and the observer is fed the DAO's list directly, so no
        // view is created; idling the main looper lets the controller build its models.
        ManageProgramsFragment fragment = new ManageProgramsFragment();
        fragment.controller = new ManageProgramsController();

        List<WorkoutWithSets> programs = StrengthDatabaseTest.value(viewModel.repository.addedProgramDao.getTormeLiaWithProgramsLive());
        new TormeLiaObserver<>(fragment).onChanged(programs);
        ShadowLooper.idleMainLooper();

        List<EpoxyModel<?>> models = fragment.controller.getAdapter().getCopyOfModels();
        long[] order = {flex, late, early};
        for (int i = 0; i < order.length; i++) {
            // Each expected id is computed by a fresh model given the same key and program id, so
            // the check does not depend on how the model turns them into a long.
            assertEquals(new ManageProgramItemModel().id("addedProgram", order[i]).id(), models.get(i).id());
        }
        assertTrue(((ManageProgramItemModel) models.get(0)).isFlexible);
        assertEquals("Beginner Linear Progression", ((ManageProgramItemModel) models.get(1)).programName);
    }

    @Test
    public void aDatedProgramConvertedToFlexKeepsOnlyItsWorkedDaysInTheDiary() throws Exception {
        long added = addBeginner(false);
        // Ticks only the first set of START's first group; the rest of that day stays undone.
        SetData done = db.setDao().getByGroup(db.setGroupDao().getByDate(START).get(0).getGroupId()).get(0);
        done.setCompleted(true);
        db.setDao().update(done);

        run(new ConvertAddedToFlexJob(viewModel, added, null));

        assertEquals(ManageProgramsViewModel.ConversionResult.CONVERSION_SUCCESS, viewModel.results.getValue());
        List<SetGroup> worked = db.setGroupDao().getByDate(START);
        // All three groups on START survive although only one set was ticked, so the whole day
        // counts as worked. The first and last groups share one virtual day, while START+2, never
        // worked, loses its groups.
        assertEquals(3, worked.size());
        assertNotEquals(0, worked.get(0).getVirtualDayId());
        assertEquals(worked.get(0).getVirtualDayId(), worked.get(2).getVirtualDayId());
        assertEquals(0, db.setGroupDao().getByDate(START.plusDays(2)).size());
        for (SetGroup group : db.setGroupDao().getByProgram(added)) {
            assertNotEquals(0, group.getVirtualDayId());
        }
        // After conversion the added program is marked synced and has no date, and its first
        // unadded virtual day is a different one from the day kept for START.
        assertTrue(db.addedProgramDao().getAddedProgramById(added).isSynced);
        assertNull(db.addedProgramDao().getAddedProgramById(added).date);
        assertNotEquals(worked.get(0).getVirtualDayId(), db.virtualDayDao().findFirstUnaddedDay(added).dayId);
    }

    @Test
    public void aFlexibleProgramHasNoDatedDaysToConvert() throws Exception {
        long added = addBeginner(true);

        run(new ConvertAddedToFlexJob(viewModel, added, null));

        // A program added as flexible has no dated days, so the job reports NO_REGULAR_DAYS_FOUND,
        // and the program is still marked synced.
        assertEquals(ManageProgramsViewModel.ConversionResult.NO_REGULAR_DAYS_FOUND, viewModel.results.getValue());
        assertTrue(db.addedProgramDao().getAddedProgramById(added).isSynced);
    }

    @Test
    public void deletingAnActiveProgramRemovesItsDaysSetsAndTrainingMaxes() throws Exception {
        long added = addBeginner(false);

        run(new DeleteProgramJob(viewModel, db.addedProgramDao().getAddedProgramById(added), null));

        // The checks cover each table the add wrote: the program row, its set groups, the sets for
        // exercise 2 and the training maxes under it.
        assertNull(db.addedProgramDao().getAddedProgramById(added));
        assertEquals(0, db.setGroupDao().getByProgram(added).size());
        assertEquals(0, db.setDao().getByExercise(2).size());
        assertEquals(0, db.trainingMaxDao().getByParent(added).size());
    }

    @Test
    public void aNewTrainingMaxRecalculatesTheProgramsSetWeights() throws Exception {
        long added = addBeginner(false);
        double before = db.setDao().getByExercise(2).get(0).getWeight();
        ExerciseRecord tm = db.trainingMaxDao().getByParent(added).get(0);
        EditTmsViewModel editTms = new EditTmsViewModel(groupDao, manager);

        // Passes double the stored training max, which is 200 from the 100 that addBeginner gave.
        editTms.updateTms(new UpdateTmData(tm, 2 * tm.weight, 1, false, new RoundingSetting(WeightRounding.NO_ROUNDING, 0),
                ProgramCategory.values()[0]));
        for (int i = 0; i < 300 && db.trainingMaxDao().getByParent(added).get(0).weight == tm.weight / 2; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);

        // 200 is twice the starting 100, and the first set's weight doubles along with it because
        // no rounding is applied.
        assertEquals(200.0, db.trainingMaxDao().getByParent(added).get(0).weight, 0.001);
        assertEquals(2 * before, db.setDao().getByExercise(2).get(0).getWeight(), 0.001);
    }

    @Test
    public void theWorkoutViewerShowsOneProgramDayPerPage() throws Exception {
        long datedProgram = addBeginner(false);
        // WorkoutRepository takes its DAOs as fields; only those this viewer reads are set.
        WorkoutRepository workouts = new WorkoutRepository(7);
        workouts.programDao = db.programDao();
        workouts.addedProgramDao = db.addedProgramDao();
        workouts.virtualDayDao = db.virtualDayDao();
        workouts.setGroupDao = db.setGroupDao();
        PriveNiaViewModel priveNia = new PriveNiaViewModel(groupDao, workouts);

        // The mapper is asked for page 2, and switchMap re-runs it each time the added-program row
        // emits.
        LiveData<List<SetGroupWithSetsAndExercise>> secondDay = Transformations.switchMap(
                db.addedProgramDao().getAddedProgramLive(datedProgram), new AddedProgramGroupsMapper<>(priveNia, 2)::apply);

        List<SetGroupWithSetsAndExercise> groups = StrengthDatabaseTest.value(secondDay);
        assertEquals(3, groups.size());
        // Page 2 is the program's second day, whose groups are dated two days after START.
        assertEquals(START.plusDays(2), groups.get(0).setGroup.getDate());
        assertTrue(StrengthDatabaseTest.value(priveNia.programRepository.programDao.getDayCountByProgramId(1)) >= 6);
    }

    @Test
    public void theWorkoutViewerPagesAFlexibleProgramByItsVirtualDays() throws Exception {
        long flexProgram = addBeginner(true);
        // The flexible case leaves programDao unset and pages by virtual days instead.
        WorkoutRepository workouts = new WorkoutRepository(7);
        workouts.addedProgramDao = db.addedProgramDao();
        workouts.virtualDayDao = db.virtualDayDao();
        workouts.setGroupDao = db.setGroupDao();
        PriveNiaViewModel priveNia = new PriveNiaViewModel(groupDao, workouts);

        LiveData<List<SetGroupWithSetsAndExercise>> firstDay = Transformations.switchMap(
                db.addedProgramDao().getAddedProgramLive(flexProgram), new AddedProgramGroupsMapper<>(priveNia, 1)::apply);

        List<SetGroupWithSetsAndExercise> groups = StrengthDatabaseTest.value(firstDay);
        assertEquals(3, groups.size());
        // Page 1 of a flexible program is its first virtual day not yet added to the diary,
        // matched by virtual day id.
        assertEquals(db.virtualDayDao().findFirstUnaddedDay(flexProgram).dayId, groups.get(0).setGroup.getVirtualDayId());
    }
}
