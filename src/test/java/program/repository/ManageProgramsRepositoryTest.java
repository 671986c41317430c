/*
 * Checks the conversion of an added program from flexible days to dated days, and the move of a
 * dated program's start date. It uses a fresh test database wired in the same way as
 * ManageProgramsJobsTest. Each test adds the beginner program with addBeginner and then runs a
 * Kotlin suspend job through run, which blocks the test thread until the job ends. The outcome is
 * read from the view model's results LiveData and from the DAOs.
 */
package program.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.util.LongSparseArray;

import app.di.ProgramDiaryAdderData;
import app.di.RoundingSetting;
import app.model.WorkoutWithSets;
import app.plates.PlateCalculator;
import app.stats.GroupDao;
import app.stats.SetRepository;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;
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

/** Managing active programs (priveNia): a flexible program converted to dated days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageProgramsRepositoryTest {
    private static final LocalDate START = LocalDate.of(2026, 12, 7);

    private StrengthDatabase db;
    private ProgramDiaryAdderManager adder;
    private ManageProgramsViewModel viewModel;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The plain test Application never runs App's onCreate, so the static resources are filled
        // here.
        App.resources = context.getResources();
        db = StrengthDatabaseTest.open(context);
        GroupDao groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
        SetRepository setRepository = new SetRepository(db.setDao(), db.setGroupDao(), db.virtualDayDao());
        adder = new ProgramDiaryAdderManager(groupDao, setRepository);
        // as StrengthAppComponent's view-model provider 12 joins them
        ManageProgramsRepository repository = new ManageProgramsRepository(new PlateCalculator(1));
        repository.addedProgramDao = db.addedProgramDao();
        repository.virtualDayDao = db.virtualDayDao();
        repository.groupDao = db.setGroupDao();
        repository.programGroupDao = db.programGroupDao();
        repository.programDayDao = db.programDayDao();
        repository.trainingMaxDao = db.trainingMaxDao();
        viewModel = new ManageProgramsViewModel(repository, new AddedProgramManager(context.getSharedPreferences("p", 0), groupDao, setRepository));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The typed Function2 lets the lambdas call the jobs' suspend functions straight from Java,
     * handing over the coroutine's continuation c. The loop idles the main looper until the job
     * ends, with no time limit.
     */
    private void run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) throws Exception {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        while (job.isActive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private long addBeginner(boolean flexible) throws Exception {
        LongSparseArray<Double> maxes = new LongSparseArray<>();
        maxes.put(2, 100.0);
        ProgramDiaryAdderData data = new ProgramDiaryAdderData(1, 2, START, 1, maxes, new LongSparseArray<>(), false, false,
                new RoundingSetting(WeightRounding.NO_ROUNDING, 0), flexible);
        run((scope, c) -> new InsertProgramCoroutine(adder, data).invoke(scope, c));
        // Each test adds only one program, so the first set's addedProgramId is that program's id;
        // if no set for exercise 2 was written, get(0) throws.
        return db.setDao().getByExercise(2).get(0).getAddedProgramId();
    }

    @Test
    public void aFlexibleProgramConvertedToDatedGetsItsDaysFromTheStartDate() throws Exception {
        long added = addBeginner(true);

        // START is the date the first converted day gets.
        run((scope, c) -> ConvertAddedToRegularJobKt.convertAddedToRegularJob(viewModel, added, START, c));

        assertEquals(ManageProgramsViewModel.ConversionResult.CONVERSION_SUCCESS, viewModel.results.getValue());
        List<SetGroup> monday = db.setGroupDao().getByDate(START);
        assertEquals(3, monday.size());
        // Converted groups carry virtual day id 0, no virtual day position above 0 remains, and
        // the program is left unsynced.
        assertEquals(0, monday.get(0).getVirtualDayId());
        // Nine days after START is the week-two day named in the trailing comment.
        assertEquals(3, db.setGroupDao().getByDate(LocalDate.of(2026, 12, 16)).size()); // week two, day three
        assertEquals(0, db.virtualDayDao().getMaxPosition());
        assertFalse(db.addedProgramDao().getAddedProgramById(added).isSynced);
    }

    @Test
    public void aProgramWithoutFlexibleDaysIsNotConverted() throws Exception {
        // Id 42 was never added, so there are no flexible days to convert.
        run((scope, c) -> ConvertAddedToRegularJobKt.convertAddedToRegularJob(viewModel, 42, START, c));

        assertEquals(ManageProgramsViewModel.ConversionResult.NO_FLEX_DAYS_FOUND, viewModel.results.getValue());
    }

    @Test
    public void aLaterStartDateMovesEveryDayOfTheClickedProgram() throws Exception {
        long added = addBeginner(false);
        // updateStartDateJob works on clickedProgram, so the test wraps the added program's row in
        // a WorkoutWithSets.
        viewModel.clickedProgram = new WorkoutWithSets();
        viewModel.clickedProgram.entry = db.addedProgramDao().getAddedProgramById(added);

        // 7 is the shift in days: START's groups move to START+7, the last day at START+11 moves
        // to START+18, and the program row's date follows.
        run((scope, c) -> UpdateStartDateJobKt.updateStartDateJob(viewModel, 7, c));

        assertEquals(0, db.setGroupDao().getByDate(START).size());
        assertEquals(3, db.setGroupDao().getByDate(START.plusDays(7)).size());
        assertEquals(3, db.setGroupDao().getByDate(START.plusDays(18)).size()); // week two's last day, a week later
        assertEquals(START.plusDays(7), db.addedProgramDao().getAddedProgramById(added).date);
    }
}
