/*
 * Wires the app's object graph for dependency injection with Hilt-style components. A root
 * component owns the Room database, the default preferences and one shared PurchaseDialogs
 * provider. Nested components hang off it in a chain from activity-retained to activity to
 * fragment, with view model and service components alongside. Each nested builder is filled by a
 * setter call and then build(), and each child keeps references to its parents so that leaf
 * factories can reach the root's static DAO helpers. Activities and fragments receive fields
 * through inject methods, while view models are looked up by class name in a map of id-switching
 * providers.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.ConsentPrompt;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.allelin.valdaro.backup.AutoUploadService;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.epoxyControllers.ProgramDetailViewerController;
import com.allelin.valdaro.fragments.ZenveRexPagerFragment;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.allelin.valdaro.ui.diary.summary.DailySummaryController;
import com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;
import com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraController;
import com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraViewModel;
import com.allelin.valdaro.ui.exercisePicker.ExerciseGroupSelectionController;
import com.allelin.valdaro.ui.exercisePicker.ExerciseListController;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel;
import com.allelin.valdaro.ui.notes.editor.EditNotesViewModel;
import com.allelin.valdaro.ui.programManager.ManageProgramsController;
import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;
import com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaController;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaPagerFragment;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;
import com.allelin.valdaro.ui.programs.ProgramActivity;
import com.allelin.valdaro.ui.programs.ProgramViewModel;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexController;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek.DeleteWeekViewModel;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel;
import com.allelin.valdaro.ui.programs.programDetailViewer.viewer.ProgramDetailViewerViewModel;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;
import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderViewModel;
import com.allelin.valdaro.ui.programs.zenveRex.viewer.ZenveRexViewModel;
import com.allelin.valdaro.ui.programs.tmHistoryViewer.ShowTmHistoryViewModel;
import com.allelin.valdaro.ui.settings.SettingsActivity;
import com.allelin.valdaro.ui.settings.SettingsFragment;
import com.allelin.valdaro.ui.settings.SettingsViewModel;
import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;
import com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesFragment;
import com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesViewModel;
import com.allelin.valdaro.ui.stats.StatsActivity;
import com.allelin.valdaro.ui.stats.StatsPagerFragment;
import com.allelin.valdaro.ui.stats.StatsSharedViewModel;
import com.allelin.valdaro.ui.stats.breakdown.StatsBreakdownViewModel;
import com.allelin.valdaro.ui.stats.graph.StatsGraphViewModel;
import com.allelin.valdaro.ui.stats.history.StatsHistoryController;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;
import com.allelin.valdaro.ui.stats.records.StatsRecordsController;
import com.allelin.valdaro.ui.stats.records.StatsRecordsViewModel;
import com.allelin.valdaro.ui.stats.timeline.TimelineViewModel;
import com.allelin.valdaro.utils.App;

import tormelia.coroutines.AddedProgramManager;
import tormelia.coroutines.ProgramDiaryAdderManager;
import jalvitra.JalviTraFragment;
import app.auth.AuthRepository;
import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.breakdown.BreakdownFragment;
import app.exercise.CreateExerciseDialog;
import app.database.dao.AddedProgramDao;
import app.database.dao.DbDao;
import app.database.dao.ExerciseDao;
import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramSetDao;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.database.dao.TrainingMaxDao;
import app.database.dao.VirtualDayDao;
import app.ui.deleteweek.DeleteWeekDialogFragment;
import app.detail.coroutines.ProgramDetailViewerRepository;
import app.diary.data.AddSetFragment;
import app.diary.data.AmrapScoreDialog;
import app.diary.data.DiaryAddSetDialog;
import app.diary.data.DiaryFragment;
import app.diary.data.DiaryItemMover;
import app.diary.data.DiaryRepository;
import app.diary.data.EditSetDialogFragment;
import app.diary.data.GroupRenameDialog;
import app.diary.data.OneRepMaxCalcDialog;
import app.diary.data.PlateCalculatorDialogFragment;
import app.diary.pager.AddDayToDiaryDialog;
import app.diary.pager.AddGroupDialog;
import app.diary.pager.DiaryPagerRepository;
import app.diary.pager.ExerciseSetPair;
import app.settings.ui.ExercisePickerFragment;
import app.cloudbackup.ui.CloudBackupFragment;
import app.pager.coroutines.QuareRexDaos;
import app.pager.coroutines.QuareRexPagerRepository;
import quarerex.QuareRexDialogFragment;
import app.programdetail.ProgramDetailFragment;
import program.repository.ManageProgramsRepository;
import app.programs.adder2.EditProgramSetFragment;
import app.programs.adder2.ProgramItemMover;
import app.programs.adder2.QuareRexFragment;
import app.programs.adder2.QuareRexRepository;
import app.programs.adder2.WeekdayPickerDialog;
import zenverex.ZenveRexFragment;
import app.stats.ExerciseRepository;
import app.stats.GroupDao;
import app.stats.SetRepository;
import app.stats.StatsRepository;
import statsgraph.StatsGraphFragment;
import stats.history.StatsHistoryFragment;
import app.ui.stats.StatsRecordsFragment;
import app.summary.DailySummaryFragment;
import app.task.RoundWeightsSpinnerManager;
import app.stats.timeline.TimelineFragment;
import app.melvinix.EditTmsFragment;
import ui.tmhistory.TmHistoryDialogFragment;
import app.privenia.PriveNiaFragment;
import navigation.Navigator;
import app.di2.ContextModule;
import appmodule.ApplicationModule;
import app.settings.AppSettings;
import backup.BackupScheduler;
import export.DataExporter;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.plates.PlateCalculator;
import db.RemoteConfigWrapper;
import detailadapters.DetailAdapterFactory;
import diaryadapters.DiaryAdapterFactory;
import factories.DefaultFactory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import maps.MapBuilder;
import modules.AppModule;
import pageradapters.PagerAdapterFactory;
import providers.DoubleCheck;
import providers.SingleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import viewmodels.ViewModelFactory;
import workouts.WorkoutRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root of the component tree, created once with the AppModule. Every nested component and builder
 * below holds a reference to this instance as its parent, and uses it to reach the database,
 * preferences and PurchaseDialogs.
 */
public final class StrengthAppComponent extends BaseBillingListener {
  public final StrengthAppComponent self = this;

  /**
   * Source of the application context: each Context and Application handed out in this file is
   * obtained through this module.
   */
  public final AppModule appModule;

  /**
   * Shared through get() by DiarySharedViewModel, purchaseManager(), SettingsFragment,
   * QuareRexPagerFragmentKotlin and DiaryPagerFragment. The constructor wraps it once, so those
   * callers all reach the same cached PurchaseDialogs.
   */
  public Provider<PurchaseDialogs> pagesProvider;

  /**
   * The index 0 given to PagesProvider is ignored by its constructor. The wrapper is set before
   * any child component can exist, so builders never see this field as null.
   */
  public StrengthAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    Provider provider = new PagesProvider<>(this, 0);
    // Caches the single instance.
    pagesProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;
  }

  /**
   * Takes the component as an argument so nested components can reach a DAO through their parent
   * field. Like every DAO helper below, it goes through database(), so all DAOs come from the one
   * static StrengthDatabase.
   */
  public static ProgramDao programDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.programDao();
  }

  public static ProgramDayDao programDayDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.programDayDao();
  }

  public static ProgramSetDao programSetDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.programSetDao();
  }

  public static AddedProgramDao addedProgramDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.addedProgramDao();
  }

  /**
   * Feeds DiaryRepository, GroupDao and ManageProgramsRepository; each call asks the database
   * again rather than keeping a reference here.
   */
  public static TrainingMaxDao trainingMaxDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.trainingMaxDao();
  }

  /**
   * Returns the default SharedPreferences for the module's context. Nothing in this file stores
   * the result, so each injection point repeats the lookup.
   */
  public static SharedPreferences sharedPreferences(StrengthAppComponent c) {
    Context context = ContextModule.provideContext(c.appModule);
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Used by LocalBackupRepository for backups and by the diary pager repository built in case 5.
   */
  public static DbDao dbDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.dbDao();
  }

  public static ProgramGroupDao programGroupDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.programGroupDao();
  }

  public static SetGroupDao setGroupDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.setGroupDao();
  }

  public static SetDao setDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.setDao();
  }

  public static VirtualDayDao virtualDayDao(StrengthAppComponent c) {
    StrengthDatabase db = c.database();
    return db.virtualDayDao();
  }

  // Builds the database once, seeded from the bundled asset.
  public final StrengthDatabase database() {
    // The outer null test lets callers skip the class lock once the database exists. The inner
    // test, under the lock on StrengthDatabase.class, stops two threads that both saw null from
    // each building a database.
    Context context = ContextModule.provideContext(appModule);
    Class<StrengthDatabase> databaseClass = StrengthDatabase.class;
    if (StrengthDatabase.INSTANCE == null) {
      synchronized (databaseClass) {
        if (StrengthDatabase.INSTANCE == null) {
          // The application context keeps the static instance from holding an Activity. The file
          // name "s_database" fixes which file on disk is opened, so changing it would open a
          // different, new database.
          RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), StrengthDatabase.class, "s_database");
          // Room copies the bundled asset only when the database file does not exist yet. An
          // existing file is opened and brought up to date by the migrations registered below.
          builder.createFromAsset("DB/NextSetInitialDB.db");
          // Room chains these migrations from the file's stored version to the current schema
          // version. A new schema version needs another addMigrations call here; without a path,
          // opening an older file fails at runtime.
          builder.addMigrations(StrengthDatabase.FIRST_MIGRATION);
          builder.addMigrations(StrengthDatabase.SECOND_MIGRATION);
          builder.addMigrations(StrengthDatabase.THIRD_MIGRATION);
          builder.addMigrations(StrengthDatabase.FOURTH_MIGRATION);
          builder.addMigrations(StrengthDatabase.FIFTH_MIGRATION);
          builder.addMigrations(StrengthDatabase.SIXTH_MIGRATION);
          builder.addMigrations(StrengthDatabase.SEVENTH_MIGRATION);
          builder.addMigrations(StrengthDatabase.EIGHTH_MIGRATION);
          builder.addMigrations(StrengthDatabase.NINTH_MIGRATION);
          StrengthDatabase.INSTANCE = (StrengthDatabase) builder.build();
        }
      }
    }
    // Reading the static field after the block lets the fast path and the building path return the
    // same object.
    StrengthDatabase database = StrengthDatabase.INSTANCE;
    return database;
  }

  /**
   * Each call returns a new ServiceComponent builder; the caller binds the service with service()
   * and then calls build().
   */
  @Override
  public ServiceComponentBuilder serviceBuilder() {
    return new ServiceComponent(self);
  }

  /**
   * No start-up work is attached to this hook in the root component.
   */
  @Override
  public void onAppReady(App app) {
  }

  /**
   * Each call yields a new builder, and each build() on it creates a separate
   * ActivityRetainedComponent with its own retained lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder activityRetainedBuilder() {
    return new ActivityRetainedBinding(self);
  }

  /**
   * Makes a new PurchaseDialogs on every get(). Sharing comes only from the wrapper applied in the
   * root constructor. Both constructor arguments are ignored.
   */
  public static final class PagesProvider<T> implements Provider<T> {
    public PagesProvider(StrengthAppComponent component, int idx) {
    }

    @Override
    public T get() {
      return (T) new PurchaseDialogs();
    }
  }

  /**
   * Fills AutoUploadService's fields. ServiceComponent passes the service in, but the constructor
   * keeps only the root component.
   */
  public static final class ServiceInjector extends BaseAdapterListener {
    public final StrengthAppComponent parent;

    public ServiceInjector(StrengthAppComponent parent, Service service) {
      this.parent = parent;
    }

    @Override
    public void injectService(AutoUploadService service) {
      // Uses the same arguments as ViewModelComponent.backupManager() and localBackupRepository(),
      // written out inline because this class has neither helper. A change to one copy should be
      // matched in the other. The preferences and context are looked up again for each argument.
      service.cloudRepository = new BackupManager(new t9.b_2(ContextModule.provideContext(parent.appModule), "valdaro.appspot.com"), StrengthAppComponent.sharedPreferences(parent), new LocalBackupRepository(ContextModule.provideContext(parent.appModule), StrengthAppComponent.sharedPreferences(parent), StrengthAppComponent.dbDao(parent), new AppSettings(ContextModule.provideContext(parent.appModule), 1)), ContextModule.provideContext(parent.appModule));
      // FirebaseAuth.getInstance() returns the default app's auth object, so this repository and
      // the ones built for view models wrap the same sign-in state.
      service.authRepository = new AuthRepository(FirebaseAuth.getInstance());
      service.context = ContextModule.provideContext(parent.appModule);
    }
  }

  /**
   * Kept across configuration changes of one activity. It parents both the activity component and,
   * through the view model builder, each view model component. Its only own binding is the
   * retained lifecycle.
   */
  public static final class ActivityRetainedComponent extends BaseDialogHost {
    public final ActivityRetainedComponent self = this;

    public final StrengthAppComponent parent;

    /**
     * Raw Provider wrapped the same way as the root's pagesProvider, so retainedStore() hands back
     * one RetainedLifecycleImpl for this component.
     */
    public Provider viewModelProvider;

    public ActivityRetainedComponent(StrengthAppComponent parent) {
      this.parent = parent;
      Provider provider = new RetainedProvider<>(parent, this, 0);
      // The instanceof test keeps an already wrapped provider from being wrapped a second time.
      viewModelProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;
    }

    /**
     * Passes the root and itself to the builder, so every activity built from it shares this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityBuilder() {
      return new ActivityBinding(parent, self);
    }

    /**
     * The cast depends on RetainedProvider returning a RetainedLifecycleImpl. A provider that
     * returned another type would fail here with ClassCastException.
     */
    @Override
    public ActivityRetainedLifecycle retainedStore() {
      return (ActivityRetainedLifecycle) viewModelProvider.get();
    }

    /**
     * Builds a new RetainedLifecycleImpl on each get(); the constructor arguments are ignored.
     */
    public static final class RetainedProvider<T> implements Provider<T> {
      @Override
      public T get() {
        return (T) new RetainedLifecycleImpl();
      }

      public RetainedProvider(StrengthAppComponent component, ActivityRetainedComponent retained, int idx) {
      }
    }
  }

  /**
   * Holds one provider per view model keyed in viewModelProviders(), plus a SetOrderer kept within
   * one component. ViewModelRetainedComponentBuilder builds it with a SavedStateHandle and the two
   * parent components.
   */
  public static final class ViewModelComponent extends BaseStatsListener {
    public final ViewModelComponent self = this;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    /**
     * Only id 25 (StatsHistoryViewModel) reads this handle. It is null if the builder's
     * savedStateHandle() was never called.
     */
    public final SavedStateHandle savedStateHandle;

    public Provider<AddExerciseViewModel> addExerciseViewModelProvider;

    public Provider<JalviTraViewModel> jalviTraViewModelProvider;

    public Provider<CloudBackupViewModel> cloudBackupViewModelProvider;

    public Provider<DailySummaryViewModel> dailySummaryViewModelProvider;

    public Provider<DeleteWeekViewModel> deleteWeekViewModelProvider;

    /**
     * Not a view model and not in the map. diaryRepository() calls get() on it twice, once for the
     * repository and once for its DiaryItemMover.
     */
    public Provider<SetOrderer> setOrdererProvider;

    public Provider<DiarySharedViewModel> diarySharedViewModelProvider;

    public Provider<DiaryViewModel> diaryViewModelProvider;

    public Provider<EditCustomExercisesViewModel> editCustomExercisesViewModelProvider;

    public Provider<EditNotesViewModel> editNotesViewModelProvider;

    public Provider<EditTmsViewModel> editTmsViewModelProvider;

    public Provider<ExercisePickerViewModel> exercisePickerViewModelProvider;

    public Provider<ManageProgramsViewModel> manageProgramsViewModelProvider;

    public Provider<QuareRexPagerViewModel> quareRexPagerViewModelProvider;

    public Provider<QuareRexSharedViewModel> quareRexSharedViewModelProvider;

    public Provider<QuareRexViewModel> quareRexViewModelProvider;

    public Provider<ProgramDetailViewerPagerViewModel> programDetailViewerPagerViewModelProvider;

    public Provider<ProgramDetailViewerViewModel> programDetailViewerViewModelProvider;

    public Provider<ProgramDiaryAdderViewModel> programDiaryAdderViewModelProvider;

    public Provider<ProgramViewModel> programViewModelProvider;

    public Provider<ZenveRexViewModel> zenveRexViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<ShowTmHistoryViewModel> showTmHistoryViewModelProvider;

    public Provider<StatsBreakdownViewModel> statsBreakdownViewModelProvider;

    public Provider<StatsGraphViewModel> statsGraphViewModelProvider;

    public Provider<StatsHistoryViewModel> statsHistoryViewModelProvider;

    public Provider<StatsRecordsViewModel> statsRecordsViewModelProvider;

    public Provider<StatsSharedViewModel> statsSharedViewModelProvider;

    public Provider<TimelineViewModel> timelineViewModelProvider;

    public Provider<PriveNiaViewModel> priveNiaViewModelProvider;

    /**
     * Ids passed here must match the case labels in ViewModelProvider.get(). Id 6 is the
     * SetOrderer, so the diary view models take ids 5 and 7 around it. Each of the 29 view model
     * ids from 0 to 29 except 6 also needs a key in viewModelProviders().
     */
    public ViewModelComponent(StrengthAppComponent parent, ActivityRetainedComponent retainedParent,
        SavedStateHandle savedStateHandleParam) {
      this.parent = parent;
      this.retainedParent = retainedParent;
      this.savedStateHandle = savedStateHandleParam;
      // View model providers are not wrapped. Each get() builds a new view model together with new
      // repositories behind it.
      this.addExerciseViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 0);
      this.jalviTraViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 1);
      this.cloudBackupViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 2);
      this.dailySummaryViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 3);
      this.deleteWeekViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 4);
      Provider provider = new ViewModelProvider<>(parent, retainedParent, this, 6);
      // Keeps one instance once created.
      this.setOrdererProvider = !(provider instanceof SingleCheck) && !(provider instanceof DoubleCheck) ? new SingleCheck<>(provider) : provider;
      this.diarySharedViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 5);
      this.diaryViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 7);
      this.editCustomExercisesViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 8);
      this.editNotesViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 9);
      this.editTmsViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 10);
      this.exercisePickerViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 11);
      this.manageProgramsViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 12);
      this.quareRexPagerViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 13);
      this.quareRexSharedViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 14);
      this.quareRexViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 15);
      this.programDetailViewerPagerViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 16);
      this.programDetailViewerViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 17);
      this.programDiaryAdderViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 18);
      this.programViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 19);
      this.zenveRexViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 20);
      this.settingsViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 21);
      this.showTmHistoryViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 22);
      this.statsBreakdownViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 23);
      this.statsGraphViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 24);
      this.statsHistoryViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 25);
      this.statsRecordsViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 26);
      this.statsSharedViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 27);
      this.timelineViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 28);
      this.priveNiaViewModelProvider = new ViewModelProvider<>(parent, retainedParent, this, 29);
    }

    // Maps each view model class name to its provider.
    @Override
    public Map<String, Provider<ViewModel>> viewModelProviders() {
      // The 29 puts below add one entry per view model provider. The keys are fully qualified
      // class names and must match, string for string, the names listed in
      // ActivityComponent.viewModelBuilder().
      MapBuilder mapBuilder = new MapBuilder(29);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel", addExerciseViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraViewModel", jalviTraViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel", cloudBackupViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel", dailySummaryViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek.DeleteWeekViewModel", deleteWeekViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.diary.DiarySharedViewModel", diarySharedViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.diary.viewer.DiaryViewModel", diaryViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesViewModel", editCustomExercisesViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.notes.editor.EditNotesViewModel", editNotesViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel", editTmsViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel", exercisePickerViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programManager.ManageProgramsViewModel", manageProgramsViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel", quareRexPagerViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel", quareRexSharedViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel", quareRexViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel", programDetailViewerPagerViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.programDetailViewer.viewer.ProgramDetailViewerViewModel", programDetailViewerViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderViewModel", programDiaryAdderViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.ProgramViewModel", programViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.zenveRex.viewer.ZenveRexViewModel", zenveRexViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.settings.SettingsViewModel", settingsViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programs.tmHistoryViewer.ShowTmHistoryViewModel", showTmHistoryViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.breakdown.StatsBreakdownViewModel", statsBreakdownViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.graph.StatsGraphViewModel", statsGraphViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel", statsHistoryViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.records.StatsRecordsViewModel", statsRecordsViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.StatsSharedViewModel", statsSharedViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.stats.timeline.TimelineViewModel", timelineViewModelProvider);
      ((Map) mapBuilder.contributions).put("com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel", priveNiaViewModelProvider);
      // The empty-map branch is taken only when nothing was added. With 29 entries the caller gets
      // an unmodifiable view, so it cannot add or replace a provider.
      return ((Map) mapBuilder.contributions).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.contributions);
    }

    /**
     * Builds a new BackupManager with its own LocalBackupRepository on every call.
     * CloudBackupViewModel, DiarySharedViewModel and SettingsViewModel therefore get separate
     * instances.
     */
    public final BackupManager backupManager() {
      return new BackupManager(new t9.b_2(ContextModule.provideContext(parent.appModule), "valdaro.appspot.com"), StrengthAppComponent.sharedPreferences(parent), localBackupRepository(), ContextModule.provideContext(parent.appModule));
    }

    /**
     * Builds the repository with the SetOrderer and a DiaryItemMover, then assigns five DAO
     * fields. Those fields are null until the assignments below run; they all come from the one
     * static database.
     */
    public final DiaryRepository diaryRepository() {
      SetOrderer setOrderer = setOrdererProvider.get();
      SetDao setDao = StrengthAppComponent.setDao(parent);
      SetGroupDao setGroupDao = StrengthAppComponent.setGroupDao(parent);
      // The mover takes the set and set-group DAOs through its constructor and the SetOrderer by
      // field on the next line.
      DiaryItemMover diaryItemMover = new DiaryItemMover(setDao, setGroupDao);
      // This second get() goes through the same wrapped provider as the first, so the repository
      // and its mover share one SetOrderer inside this component.
      diaryItemMover.setOrderer = setOrdererProvider.get();
      DiaryRepository instance = new DiaryRepository(setOrderer, diaryItemMover);
      instance.setDao = StrengthAppComponent.setDao(parent);
      instance.groupDao = StrengthAppComponent.setGroupDao(parent);
      instance.virtualDayDao = StrengthAppComponent.virtualDayDao(parent);
      instance.addedProgramDao = StrengthAppComponent.addedProgramDao(parent);
      instance.tmDao = StrengthAppComponent.trainingMaxDao(parent);
      return instance;
    }

    /**
     * There is no static helper for ExerciseDao, so it is read directly from database().
     */
    public final ExerciseRepository exerciseRepository() {
      ExerciseDao exerciseDao = parent.database().exerciseDao();
      return new ExerciseRepository(exerciseDao);
    }

    /**
     * Same arguments as the inline copy in ServiceInjector: the module context, the preferences,
     * the DbDao and a new AppSettings built with 1.
     */
    public final LocalBackupRepository localBackupRepository() {
      return new LocalBackupRepository(ContextModule.provideContext(parent.appModule), StrengthAppComponent.sharedPreferences(parent), StrengthAppComponent.dbDao(parent), new AppSettings(ContextModule.provideContext(parent.appModule), 1));
    }

    /**
     * The repository takes three DAOs through its constructor. A separate QuareRexDaos holder then
     * carries five members, including the program-set DAO and the preferences that the constructor
     * does not take.
     */
    public final QuareRexPagerRepository quareRexPagerRepository() {
      ProgramDao programDao = StrengthAppComponent.programDao(parent);
      ProgramDayDao programDayDao = StrengthAppComponent.programDayDao(parent);
      ProgramGroupDao programGroupDao = StrengthAppComponent.programGroupDao(parent);
      QuareRexPagerRepository repository = new QuareRexPagerRepository(programDao, programDayDao, programGroupDao);
      QuareRexDaos daos = new QuareRexDaos();
      daos.programDao = StrengthAppComponent.programDao(parent);
      daos.programDayDao = StrengthAppComponent.programDayDao(parent);
      daos.programGroupDao = StrengthAppComponent.programGroupDao(parent);
      daos.programSetDao = StrengthAppComponent.programSetDao(parent);
      daos.preferences = StrengthAppComponent.sharedPreferences(parent);
      repository.daos = daos;
      return repository;
    }

    /**
     * ProgramItemMover gets the day, group and set DAOs. The repository gets those three again
     * plus the program DAO, all backed by the same database.
     */
    public final QuareRexRepository quareRexRepository() {
      ProgramItemMover editorDaos = new ProgramItemMover(StrengthAppComponent.programDayDao(parent), StrengthAppComponent.programGroupDao(parent), StrengthAppComponent.programSetDao(parent));
      QuareRexRepository repository = new QuareRexRepository(editorDaos);
      repository.programDao = StrengthAppComponent.programDao(parent);
      repository.programDayDao = StrengthAppComponent.programDayDao(parent);
      repository.programGroupDao = StrengthAppComponent.programGroupDao(parent);
      repository.programSetDao = StrengthAppComponent.programSetDao(parent);
      return repository;
    }

    /**
     * Built with no arguments; its three DAO fields start null and are filled before the
     * repository is returned.
     */
    public final StatsRepository statsRepository() {
      StatsRepository repository = new StatsRepository();
      repository.setDao = StrengthAppComponent.setDao(parent);
      StrengthDatabase database = parent.database();
      ExerciseDao exerciseDao = database.exerciseDao();
      repository.exerciseDao = exerciseDao;
      repository.setGroupDao = StrengthAppComponent.setGroupDao(parent);
      return repository;
    }

    /**
     * Built from five DAOs rather than read from database(), and each call creates a new object.
     * FragmentComponent.purchaseManager() repeats the same constructor inline.
     */
    public final GroupDao groupDao() {
      return new GroupDao(StrengthAppComponent.programDao(parent), StrengthAppComponent.programDayDao(parent), StrengthAppComponent.programSetDao(parent), StrengthAppComponent.addedProgramDao(parent), StrengthAppComponent.trainingMaxDao(parent));
    }

    /**
     * New per call, over the set, set-group and virtual-day DAOs; cases 8, 9, 10, 12 and 18 use
     * it.
     */
    public final SetRepository setRepository() {
      return new SetRepository(StrengthAppComponent.setDao(parent), StrengthAppComponent.setGroupDao(parent), StrengthAppComponent.virtualDayDao(parent));
    }

    /**
     * One class serves every id. get() switches on the id fixed at construction and builds the
     * matching object, with fresh dependencies on each call.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      public final ViewModelComponent component;

      public final int id;

      // Creates the dependency registered under this id.
      @Override
      public T get() {
        // Adding a view model means adding a field, a provider id in the constructor, a case here,
        // and a matching class-name key in both viewModelProviders() and
        // ActivityComponent.viewModelBuilder().
        switch (id) {
          case 0: {
            ExerciseRepository exerciseRepository = component.exerciseRepository();
            Context context = ContextModule.provideContext(component.parent.appModule);
            // A new config.Settings is built from the application context for each
            // AddExerciseViewModel.
            config.Settings contextHelper = new config.Settings(context);
            return (T) new AddExerciseViewModel(exerciseRepository, contextHelper);
          }
          case 1: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new JalviTraViewModel(statsRepository);
          }
          case 2: {
            BackupManager backupManager = component.backupManager();
            LocalBackupRepository localBackupRepository = component.localBackupRepository();
            AuthRepository authRepository = new AuthRepository(FirebaseAuth.getInstance());
            // The context is looked up twice through the same module: once for AppSettings and
            // once as the view model's own argument.
            Context context = ContextModule.provideContext(component.parent.appModule);
            AppSettings appSettings = new AppSettings(context, 1);
            Context context1 = ContextModule.provideContext(component.parent.appModule);
            return (T) new CloudBackupViewModel(backupManager, localBackupRepository, authRepository, appSettings, context1);
          }
          case 3: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new DailySummaryViewModel(statsRepository);
          }
          case 4: {
            QuareRexPagerRepository pagerRepository = component.quareRexPagerRepository();
            QuareRexRepository adderRepository = component.quareRexRepository();
            return (T) new DeleteWeekViewModel(pagerRepository, adderRepository);
          }
          // The largest graph. The diary pager repository is built around an ExerciseSetPair and
          // then given its group DAO and DbDao by field. The view model also receives its own
          // DiaryRepository, backup objects, preferences, the root's PurchaseDialogs and a remote
          // config wrapper.
          case 5: {
            SetGroupDao setGroupDao = StrengthAppComponent.setGroupDao(component.parent);
            SetDao setDao = StrengthAppComponent.setDao(component.parent);
            ExerciseSetPair exerciseSetPair = new ExerciseSetPair(setGroupDao, setDao);
            DiaryPagerRepository dayMoveCoordinator = new DiaryPagerRepository(exerciseSetPair);
            dayMoveCoordinator.groupDao = StrengthAppComponent.setGroupDao(component.parent);
            dayMoveCoordinator.dao = StrengthAppComponent.dbDao(component.parent);
            DiaryRepository diaryRepository = component.diaryRepository();
            ProgressionScaler progressionScaler = new ProgressionScaler();
            LocalBackupRepository localBackupRepository = component.localBackupRepository();
            BackupManager backupManager = component.backupManager();
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            // Goes through the root provider, so this view model shares the PurchaseDialogs held
            // by the diary pager and settings fragments.
            PurchaseDialogs purchaseDialogs = component.parent.pagesProvider.get();
            // FirebaseRemoteConfig.getInstance() returns the default app's instance, so every
            // RemoteConfigWrapper made here wraps the same configuration.
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            RemoteConfigWrapper remoteConfigWrapper = new RemoteConfigWrapper(remoteConfig);
            Context context = ContextModule.provideContext(component.parent.appModule);
            return (T) new DiarySharedViewModel(dayMoveCoordinator, diaryRepository, progressionScaler, localBackupRepository, backupManager, preferences, purchaseDialogs, remoteConfigWrapper, context);
          }
          case 6:
            // Returns a bare SetOrderer. Only setOrdererProvider uses id 6, and it wraps this case
            // so that diaryRepository() gets one per component.
            return (T) new SetOrderer();
          case 7: {
            DiaryRepository diaryRepository = component.diaryRepository();
            return (T) new DiaryViewModel(diaryRepository);
          }
          case 8: {
            ExerciseRepository exerciseRepository = component.exerciseRepository();
            GroupDao groupDao = component.groupDao();
            SetRepository setRepository = component.setRepository();
            return (T) new EditCustomExercisesViewModel(exerciseRepository, groupDao, setRepository);
          }
          case 9: {
            SetRepository setRepository = component.setRepository();
            return (T) new EditNotesViewModel(setRepository);
          }
          // Two GroupDao objects are built: the first goes to the view model and the second into
          // AddedProgramManager. They are distinct objects over the same DAOs.
          case 10: {
            GroupDao groupDao = component.groupDao();
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            GroupDao groupDao1 = component.groupDao();
            SetRepository setRepository = component.setRepository();
            AddedProgramManager addedProgramManager = new AddedProgramManager(preferences, groupDao1, setRepository);
            return (T) new EditTmsViewModel(groupDao, addedProgramManager);
          }
          case 11: {
            ExerciseRepository exerciseRepository = component.exerciseRepository();
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            return (T) new ExercisePickerViewModel(exerciseRepository, preferences);
          }
          case 12: {
            // ManageProgramsRepository takes a PlateCalculator built with 1 through its
            // constructor, then receives its six DAOs by field. AddedProgramManager is assembled
            // the same way as in case 10.
            PlateCalculator countHolder = new PlateCalculator(1);
            ManageProgramsRepository repository = new ManageProgramsRepository(countHolder);
            repository.addedProgramDao = StrengthAppComponent.addedProgramDao(component.parent);
            repository.virtualDayDao = StrengthAppComponent.virtualDayDao(component.parent);
            repository.groupDao = StrengthAppComponent.setGroupDao(component.parent);
            repository.programGroupDao = StrengthAppComponent.programGroupDao(component.parent);
            repository.programDayDao = StrengthAppComponent.programDayDao(component.parent);
            repository.trainingMaxDao = StrengthAppComponent.trainingMaxDao(component.parent);
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            GroupDao groupDao = component.groupDao();
            SetRepository setRepository = component.setRepository();
            AddedProgramManager addedProgramManager = new AddedProgramManager(preferences, groupDao, setRepository);
            return (T) new ManageProgramsViewModel(repository, addedProgramManager);
          }
          case 13: {
            QuareRexPagerRepository pagerRepository = component.quareRexPagerRepository();
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            return (T) new QuareRexPagerViewModel(pagerRepository, preferences);
          }
          case 14: {
            QuareRexRepository adderRepository = component.quareRexRepository();
            QuareRexPagerRepository pagerRepository = component.quareRexPagerRepository();
            return (T) new QuareRexSharedViewModel(adderRepository, pagerRepository);
          }
          case 15: {
            QuareRexRepository adderRepository = component.quareRexRepository();
            SharedPreferences preferences = StrengthAppComponent.sharedPreferences(component.parent);
            return (T) new QuareRexViewModel(adderRepository, preferences);
          }
          case 16: {
            // Cases 16 and 17 each build their own ProgramDetailViewerRepository over the same day
            // and program DAOs, so the pager and viewer view models do not share a repository.
            ProgramDayDao programDayDao = StrengthAppComponent.programDayDao(component.parent);
            ProgramDao programDao = StrengthAppComponent.programDao(component.parent);
            ProgramDetailViewerRepository repository = new ProgramDetailViewerRepository(programDayDao, programDao);
            return (T) new ProgramDetailViewerPagerViewModel(repository);
          }
          case 17: {
            ProgramDayDao programDayDao = StrengthAppComponent.programDayDao(component.parent);
            ProgramDao programDao = StrengthAppComponent.programDao(component.parent);
            ProgramDetailViewerRepository repository = new ProgramDetailViewerRepository(programDayDao, programDao);
            return (T) new ProgramDetailViewerViewModel(repository);
          }
          case 18: {
            // As in case 10, one GroupDao goes to the view model and a second one goes into
            // ProgramDiaryAdderManager.
            GroupDao groupDao = component.groupDao();
            ExerciseRepository exerciseRepository = component.exerciseRepository();
            GroupDao groupDao1 = component.groupDao();
            SetRepository setRepository = component.setRepository();
            ProgramDiaryAdderManager programDiaryAdderManager = new ProgramDiaryAdderManager(groupDao1, setRepository);
            return (T) new ProgramDiaryAdderViewModel(groupDao, exerciseRepository, programDiaryAdderManager);
          }
          case 19: {
            QuareRexRepository adderRepository = component.quareRexRepository();
            return (T) new ProgramViewModel(adderRepository);
          }
          case 20: {
            GroupDao groupDao = component.groupDao();
            return (T) new ZenveRexViewModel(groupDao);
          }
          case 21: {
            // The StatsRepository is fetched only to feed the DataExporter. A new BackupScheduler
            // is created for each SettingsViewModel.
            StatsRepository statsRepository = component.statsRepository();
            AuthRepository authRepository = new AuthRepository(FirebaseAuth.getInstance());
            LocalBackupRepository localBackupRepository = component.localBackupRepository();
            BackupManager backupManager = component.backupManager();
            return (T) new SettingsViewModel(localBackupRepository, authRepository, new DataExporter(statsRepository), backupManager, new BackupScheduler());
          }
          case 22: {
            GroupDao groupDao = component.groupDao();
            return (T) new ShowTmHistoryViewModel(groupDao);
          }
          case 23: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new StatsBreakdownViewModel(statsRepository);
          }
          case 24: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new StatsGraphViewModel(statsRepository);
          }
          case 25: {
            // This is the only case that passes the component's SavedStateHandle on, so a
            // component built without a handle gives this view model null.
            SavedStateHandle savedStateHandle = component.savedStateHandle;
            StatsRepository statsRepository = component.statsRepository();
            Context context = ContextModule.provideContext(component.parent.appModule);
            return (T) new StatsHistoryViewModel(savedStateHandle, statsRepository, context);
          }
          case 26: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new StatsRecordsViewModel(statsRepository);
          }
          case 27: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new StatsSharedViewModel(statsRepository);
          }
          case 28: {
            StatsRepository statsRepository = component.statsRepository();
            return (T) new TimelineViewModel(statsRepository);
          }
          case 29: {
            // WorkoutRepository gets 7 through its constructor and four DAOs by field. The view
            // model also receives a fresh GroupDao.
            WorkoutRepository repository = new WorkoutRepository(7);
            repository.programDao = StrengthAppComponent.programDao(component.parent);
            repository.addedProgramDao = StrengthAppComponent.addedProgramDao(component.parent);
            repository.virtualDayDao = StrengthAppComponent.virtualDayDao(component.parent);
            repository.setGroupDao = StrengthAppComponent.setGroupDao(component.parent);
            return (T) new PriveNiaViewModel(component.groupDao(), repository);
          }
          default:
            // An id with no case fails at get() time, not at construction, with an AssertionError
            // that carries the id.
            throw new AssertionError(id);
        }
      }

      /**
       * The root and retained parents are accepted but not stored. Everything is reached through
       * component.parent instead.
       */
      public ViewModelProvider(StrengthAppComponent parent, ActivityRetainedComponent retainedParent,
          ViewModelComponent component, int id) {
        this.component = component;
        this.id = id;
      }
    }
  }

  /**
   * Bound to one Activity instance. It supplies the view model factory builder, field injection
   * for four activity types, and fragment components. Fragment components read the stored activity
   * for dialogs and controllers that need it.
   */
  public static final class ActivityComponent extends BaseActivityListener {
    public final ActivityComponent self = this;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    public final Activity activity;

    public ActivityComponent(StrengthAppComponent parent, ActivityRetainedComponent retainedParent,
        Activity activity) {
      this.parent = parent;
      this.retainedParent = retainedParent;
      this.activity = activity;
    }

    @Override
    public ViewModelFactory.Builder viewModelBuilder() {
      // The Application comes from the module's application context. requireNonNull turns a null
      // result into an immediate NullPointerException with the given message.
      Application application = ApplicationModule.provideApplication(parent.appModule.applicationContext);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // These 29 names must stay identical to the map keys in
      // ViewModelComponent.viewModelProviders(); otherwise the key set and the provider map
      // disagree about which view models exist.
      ArrayList list = new ArrayList<>(29);
      list.add("com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel");
      list.add("com.allelin.valdaro.ui.diary.viewer.jalviTra.JalviTraViewModel");
      list.add("com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel");
      list.add("com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel");
      list.add("com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek.DeleteWeekViewModel");
      list.add("com.allelin.valdaro.ui.diary.DiarySharedViewModel");
      list.add("com.allelin.valdaro.ui.diary.viewer.DiaryViewModel");
      list.add("com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesViewModel");
      list.add("com.allelin.valdaro.ui.notes.editor.EditNotesViewModel");
      list.add("com.allelin.valdaro.ui.programManager.melviNix.EditTmsViewModel");
      list.add("com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel");
      list.add("com.allelin.valdaro.ui.programManager.ManageProgramsViewModel");
      list.add("com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel");
      list.add("com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel");
      list.add("com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel");
      list.add("com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel");
      list.add("com.allelin.valdaro.ui.programs.programDetailViewer.viewer.ProgramDetailViewerViewModel");
      list.add("com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderViewModel");
      list.add("com.allelin.valdaro.ui.programs.ProgramViewModel");
      list.add("com.allelin.valdaro.ui.programs.zenveRex.viewer.ZenveRexViewModel");
      list.add("com.allelin.valdaro.ui.settings.SettingsViewModel");
      list.add("com.allelin.valdaro.ui.programs.tmHistoryViewer.ShowTmHistoryViewModel");
      list.add("com.allelin.valdaro.ui.stats.breakdown.StatsBreakdownViewModel");
      list.add("com.allelin.valdaro.ui.stats.graph.StatsGraphViewModel");
      list.add("com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel");
      list.add("com.allelin.valdaro.ui.stats.records.StatsRecordsViewModel");
      list.add("com.allelin.valdaro.ui.stats.StatsSharedViewModel");
      list.add("com.allelin.valdaro.ui.stats.timeline.TimelineViewModel");
      list.add("com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel");
      // Chooses an immutable set by size: empty, singleton, or an unmodifiable copy through a
      // HashSet, which also drops duplicate names. With 29 distinct names the last branch runs.
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // Captures the root and retained components, so each ViewModelComponent built later hangs
      // off the same retained parent as this activity.
      ViewModelRetainedComponentBuilder builder = new ViewModelRetainedComponentBuilder(parent, retainedParent);
      return new ViewModelFactory.Builder(application, set, builder);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      activity.preferences = StrengthAppComponent.sharedPreferences(parent);
      // A new ConsentChecker, separate from the ones given to SettingsFragment and
      // DiaryPagerFragment.
      activity.consentManager = new ConsentChecker();
      // Built from three constants of pa.d_2 and the privacy policy URL resource. App.resources
      // must already be set, or this line throws NullPointerException.
      activity.consentSetup = new pa.j_2(pa.d_2.a, pa.d_2.c, pa.d_2.b).c(App.resources.getString(com.allelin.valdaro.R.string.privacy_policy_url));
    }

    @Override
    public void injectProgramActivity(ProgramActivity activity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectStatsActivity(StatsActivity activity) {
    }

    /**
     * Every fragment builder from this activity shares its retained and activity components.
     */
    @Override
    public FragmentComponentBuilder fragmentBuilder() {
      return new FragmentBinding(parent, retainedParent, self);
    }
  }

  /**
   * Built per fragment. It injects controllers, factories and preferences into fragments and
   * dialogs. It reaches up to the activity component for the Activity and to the root for DAOs and
   * the shared PurchaseDialogs.
   */
  public static final class FragmentComponent extends BaseWorkoutListener {
    public final FragmentComponent self = this;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    public final ActivityComponent activityComponent;

    /**
     * Supplies a SetOrderer from SwitchingProvider. It is wrapped once per fragment component, so
     * a DiaryFragment's controller keeps one SetOrderer, separate from the one inside
     * ViewModelComponent.
     */
    public Provider<SetOrderer> diaryAdapterProvider;

    /**
     * The fragment argument is not stored; fragments reach this component only through the inject
     * methods.
     */
    public FragmentComponent(StrengthAppComponent parent, ActivityRetainedComponent retainedParent,
        ActivityComponent activityComponent, Fragment fragmentParam) {
      this.parent = parent;
      this.retainedParent = retainedParent;
      this.activityComponent = activityComponent;
      Provider provider = new SwitchingProvider<>(parent, retainedParent, activityComponent, this, 0);
      this.diaryAdapterProvider = !(provider instanceof SingleCheck) && !(provider instanceof DoubleCheck) ? new SingleCheck<>(provider) : provider;
    }

    @Override
    public void injectZenveRexPagerFragment(ZenveRexPagerFragment fragment) {
      // Gets a new PremiumDialogBuilder from purchaseManager(), which carries the root's shared
      // PurchaseDialogs.
      fragment.purchaseManager = purchaseManager();
    }

    @Override
    public void onAddGroupDialogAction(AddGroupDialog dialog) {
      dialog.helpPopupGenerator = helpPopupFactory();
    }

    @Override
    public void injectExercisePicker(ExercisePickerFragment fragment) {
      // ExerciseListController is injected into four picker-style fragments, and each injection
      // creates its own instance.
      fragment.controller = new ExerciseListController();
    }

    @Override
    public void inject(ManageProgramsFragment fragment) {
      fragment.controller = new ManageProgramsController();
    }

    @Override
    public void injectFragment(PriveNiaFragment fragment) {
      // The controller receives the default preferences at construction.
      fragment.controller = new PriveNiaController(StrengthAppComponent.sharedPreferences(parent));
    }

    @Override
    public void inject(StatsHistoryFragment fragment) {
      // The controller takes the preferences and the module context. DefaultFactory(1) is the same
      // construction that DiaryFragment and DiaryPagerFragment use for their date picker
      // factories.
      fragment.controller = new StatsHistoryController(StrengthAppComponent.sharedPreferences(parent), ContextModule.provideContext(parent.appModule));
      fragment.factory = new DefaultFactory(1);
    }

    @Override
    public void inject(AddSetFragment fragment) {
      fragment.controller = new ExerciseListController();
      fragment.groupController = new ExerciseGroupSelectionController();
    }

    @Override
    public void injectProgramDetailFragment(ProgramDetailFragment fragment) {
      fragment.controller = new ProgramDetailViewerController(StrengthAppComponent.sharedPreferences(parent), ContextModule.provideContext(parent.appModule));
    }

    @Override
    public void onExercisePickerReady(app.programs.adder2.ExercisePickerFragment fragment) {
      fragment.controller = new ExerciseListController();
    }

    @Override
    public void inject(EditSetDialogFragment fragment) {
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void inject(EditTmsFragment fragment) {
      // RoundWeightsSpinnerManager needs the Activity, so it is built from the activity component.
      // It and the fragment field each get their own preferences lookup.
      fragment.roundWeightsSpinnerManager = new RoundWeightsSpinnerManager(activityComponent.activity, StrengthAppComponent.sharedPreferences(parent));
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void injectFragment(JalviTraFragment fragment) {
      fragment.controller = new JalviTraController();
    }

    /**
     * New on every call, bound to the activity with a fixed 0 argument. AddGroupDialog,
     * CloudBackupFragment and ProgramDiaryAdderFragment use it.
     */
    public final HelpPopupFactory helpPopupFactory() {
      return new HelpPopupFactory(activityComponent.activity, 0);
    }

    /**
     * New on every call: a Navigator over a freshly built GroupDao, plus the root's
     * PurchaseDialogs. ZenveRexPagerFragment, SettingsFragment, QuareRexPagerFragmentKotlin and
     * ProgramDetailViewerPagerFragment use it.
     */
    public final PremiumDialogBuilder purchaseManager() {
      return new PremiumDialogBuilder(new Navigator(new GroupDao(StrengthAppComponent.programDao(parent), StrengthAppComponent.programDayDao(parent), StrengthAppComponent.programSetDao(parent), StrengthAppComponent.addedProgramDao(parent), StrengthAppComponent.trainingMaxDao(parent))), parent.pagesProvider.get());
    }

    @Override
    public void onFragmentReady(DiaryFragment fragment) {
      fragment.datePickerFactory = new DefaultFactory(1);
      // diaryAdapterProvider.get() returns this fragment component's SetOrderer. The
      // ProgressionScaler is new and separate from the one DiarySharedViewModel receives in case
      // 5.
      fragment.controller = new DiaryController(ContextModule.provideContext(parent.appModule), new ProgressionScaler(), diaryAdapterProvider.get());
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void inject(DailySummaryFragment fragment) {
      // The controller is bound to the Activity rather than the module context.
      fragment.controller = new DailySummaryController(activityComponent.activity, StrengthAppComponent.sharedPreferences(parent));
      fragment.dateFormatter = new DateFormatter();
    }

    @Override
    public void inject(PriveNiaPagerFragment fragment) {
      fragment.pagerAdapterFactory = new PagerAdapterFactory(10);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      fragment.consentManager = new ConsentChecker();
      // billingManager and the object inside purchaseManager() come from the same root provider,
      // so both fields refer to one PurchaseDialogs.
      fragment.billingManager = parent.pagesProvider.get();
      fragment.purchaseManager = purchaseManager();
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void inject(QuareRexPagerFragmentKotlin fragment) {
      fragment.adapterFactory = new DefaultFactory(2);
      // pagerCallbacks is the shared PurchaseDialogs itself. weekPickerCallbacks is a new
      // PremiumDialogBuilder that holds that same object.
      fragment.pagerCallbacks = parent.pagesProvider.get();
      fragment.weekPickerCallbacks = purchaseManager();
    }

    @Override
    public void onFragmentAttached(DiaryPagerFragment fragment) {
      fragment.billingManager = parent.pagesProvider.get();
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
      fragment.adapterFactory = new DiaryAdapterFactory(1);
      fragment.datePickerFactory = new DefaultFactory(1);
      // ConsentPrompt gets the Activity and its own ConsentChecker, distinct from the checkers
      // given to MainActivity and SettingsFragment.
      fragment.adManager = new ConsentPrompt(activityComponent.activity, new ConsentChecker());
    }

    @Override
    public void onPlateDialogReady(PlateCalculatorDialogFragment fragment) {
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void injectExercisePicker(app.stats.hilt.ExercisePickerFragment fragment) {
      fragment.controller = new ExerciseListController();
    }

    @Override
    public void injectHelpPopupFragment(CloudBackupFragment fragment) {
      fragment.helpPopupGenerator = helpPopupFactory();
    }

    @Override
    public void injectQuareRexFragment(QuareRexFragment fragment) {
      // The controller takes the preferences and the module context, like the program detail and
      // stats history controllers.
      fragment.controller = new QuareRexController(StrengthAppComponent.sharedPreferences(parent), ContextModule.provideContext(parent.appModule));
    }

    @Override
    public void injectProgramDiaryAdderFragment(ProgramDiaryAdderFragment fragment) {
      fragment.helpPopupGenerator = helpPopupFactory();
      fragment.preferences = StrengthAppComponent.sharedPreferences(parent);
      // Built from the Activity in the same way as for EditTmsFragment; the fragment's own
      // preferences field comes from a separate lookup.
      fragment.roundWeightsSpinnerManager = new RoundWeightsSpinnerManager(activityComponent.activity, StrengthAppComponent.sharedPreferences(parent));
    }

    @Override
    public void injectFragment(ProgramDetailViewerPagerFragment fragment) {
      // Gets a new DetailAdapterFactory with 3, and a PremiumDialogBuilder holding the shared
      // PurchaseDialogs.
      fragment.adapterFactory = new DetailAdapterFactory(3);
      fragment.purchaseManager = purchaseManager();
    }

    @Override
    public void injectStatsRecords(StatsRecordsFragment fragment) {
      fragment.controller = new StatsRecordsController();
    }

    /**
     * This and the other empty overrides below give the named fragment or dialog no fields from
     * this component.
     */
    @Override
    public void injectEditCustomExercisesFragment(EditCustomExercisesFragment fragment) {
    }

    @Override
    public void injectStatsGraphFragment(StatsGraphFragment fragment) {
    }

    @Override
    public void injectFragment(EditProgramSetFragment fragment) {
    }

    @Override
    public void injectFragment(DeleteWeekDialogFragment fragment) {
    }

    @Override
    public void onScoreEntered(AmrapScoreDialog dialog) {
    }

    @Override
    public void onEditRequested(GroupRenameDialog dialog) {
    }

    @Override
    public ViewModelFactory.Builder viewModelBuilder() {
      // Delegates to the activity component, so fragment view models use the same key set and the
      // same retained component as the activity's.
      return activityComponent.viewModelBuilder();
    }

    @Override
    public void injectHistoryDialog(JalviTraFragment dialog) {
    }

    @Override
    public void onDialogRequested(AddDayToDiaryDialog dialog) {
    }

    @Override
    public void injectZenveRex(ZenveRexFragment fragment) {
    }

    @Override
    public void injectBreakdownFragment(BreakdownFragment fragment) {
    }

    @Override
    public void onDialogReady(OneRepMaxCalcDialog dialog) {
      // Only preferences are injected, as for EditSetDialogFragment and
      // PlateCalculatorDialogFragment.
      dialog.preferences = StrengthAppComponent.sharedPreferences(parent);
    }

    @Override
    public void injectCreateExerciseDialog(CreateExerciseDialog dialog) {
    }

    @Override
    public void onDialogResult(QuareRexDialogFragment fragment) {
    }

    @Override
    public void injectStatsPager(StatsPagerFragment fragment) {
    }

    @Override
    public void onDialogResult(DiaryAddSetDialog dialog) {
    }

    @Override
    public void injectTimelineFragment(TimelineFragment fragment) {
    }

    @Override
    public void injectWeekdayDialog(WeekdayPickerDialog dialog) {
    }

    @Override
    public void inject2(TmHistoryDialogFragment fragment) {
    }

    /**
     * There is only one binding, so the index is ignored and get() always builds a new SetOrderer.
     * Sharing comes from the wrapper in the FragmentComponent constructor.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public SwitchingProvider(StrengthAppComponent component, ActivityRetainedComponent retainedParent,
          ActivityComponent activityComponent, FragmentComponent fragmentComponent, int idx) {
      }

      @Override
      public T get() {
        return (T) new SetOrderer();
      }
    }
  }

  /**
   * Builder for the service injector: call service(), then build(). The service is passed on, but
   * ServiceInjector does not keep it.
   */
  public static final class ServiceComponent implements ServiceComponentBuilder {
    public Service service;

    public final StrengthAppComponent parent;

    public ServiceComponent(StrengthAppComponent parent) {
      this.parent = parent;
    }

    @Override
    public ServiceComponent service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceInjector build() {
      return new ServiceInjector(parent, service);
    }
  }

  /**
   * savedStateHandle() must be called before build(). Otherwise the new ViewModelComponent holds
   * null, and StatsHistoryViewModel receives it.
   */
  public static final class ViewModelRetainedComponentBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateRegistry;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    public ViewModelRetainedComponentBuilder(StrengthAppComponent parent,
        ActivityRetainedComponent retainedParent) {
      this.parent = parent;
      this.retainedParent = retainedParent;
    }

    @Override
    public ViewModelRetainedComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateRegistry = handle;
      return this;
    }

    /**
     * The lifecycle is accepted and dropped; ViewModelComponent takes no lifecycle.
     */
    @Override
    public ViewModelRetainedComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    /**
     * Each build() yields a new ViewModelComponent with fresh providers, including a fresh
     * SetOrderer wrapper.
     */
    @Override
    public ViewModelComponent build() {
      return new ViewModelComponent(parent, retainedParent, savedStateRegistry);
    }
  }

  /**
   * Call fragment(), then build(). The stored fragment is passed to FragmentComponent, which
   * ignores it.
   */
  public static final class FragmentBinding implements FragmentComponentBuilder {
    public Fragment fragment;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    public final ActivityComponent activityComponent;

    public FragmentBinding(StrengthAppComponent parent, ActivityRetainedComponent retainedParent,
        ActivityComponent activityComponent) {
      this.parent = parent;
      this.retainedParent = retainedParent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentBinding fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponent(parent, retainedParent, activityComponent, fragment);
    }
  }

  /**
   * activity() must come before build(). A null activity would reach helpPopupFactory,
   * RoundWeightsSpinnerManager, DailySummaryController and ConsentPrompt.
   */
  public static final class ActivityBinding implements ActivityComponentBuilder {
    public Activity activity;

    public final StrengthAppComponent parent;

    public final ActivityRetainedComponent retainedParent;

    public ActivityBinding(StrengthAppComponent parent, ActivityRetainedComponent retainedParent) {
      this.parent = parent;
      this.retainedParent = retainedParent;
    }

    @Override
    public ActivityBinding activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponent(parent, retainedParent, activity);
    }
  }

  /**
   * The holder is ignored. build() makes a new retained component on each call, so separate builds
   * never share a retained lifecycle.
   */
  public static final class ActivityRetainedBinding implements ActivityRetainedComponentBuilder {
    public final StrengthAppComponent parent;

    public ActivityRetainedBinding(StrengthAppComponent parent) {
      this.parent = parent;
    }

    @Override
    public ActivityRetainedBinding savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(parent);
    }
  }
}
