/*
 * Shows one day's workout diary as an Epoxy list of set groups and sets, and reacts to taps on
 * those rows. The day comes from the fragment arguments in onCreate. onCreateView then wires the
 * view: it observes the day's groups, the incomplete-set count, the one-rep-max and rep-record
 * queries, shared events and unit preferences, all bound to the view lifecycle. DiaryController
 * calls back through the SetActionListener methods. These either write through the repositories,
 * start or stop RestTimerService, or open dialogs after storing the clicked set, group or date on
 * the shared view model, which the dialogs and the popup-menu handler read back.
 */
package app.diary.data;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.SearchMode;
import com.allelin.valdaro.ui.diary.viewer.DiaryController;
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import jalvitra.JalviTraFragment;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import datepicker.DatePickerFactory;
import com.maxkeppeler.sheets.core.Sheet;
import livedata.SingleLiveEvent;
import unnamed.PreferenceLiveData;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.epoxy.models.AmrapSetItemModel_;
import app.epoxy.models.SetHeaderModel_;
import app.epoxy.models.SetItemModel_;
import org.threeten.bp.LocalDate;
import resttime.RestTimeDialogFragment;
import setnote.SetNoteDialog;
import app.diary.pager.CompletedDayCountCoroutine;
import viewmodel.DayCountCallback;
import app.diary.viewmodel.SkippedGroupNotification;

/**
 * Receives row callbacks from DiaryController and popup-menu clicks for a group's overflow menu.
 * Per-click state is kept on DiarySharedViewModel rather than here, so onMenuItemClick depends on
 * onSetGroupMenuRequested having stored the clicked group and its sets first.
 */
public final class DiaryFragment extends InjectableFragmentBase implements DiaryController.SetActionListener, PopupMenu.OnMenuItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Used only by the copy-group menu action to build the date picker. It must be assigned before
     * that action or the handler throws UninitializedPropertyAccessException.
     */
    public DatePickerFactory datePickerFactory;
    /**
     * Must be assigned before onCreateView, which attaches its adapter and registers this fragment
     * as its listener; the fragment keeps it across view re-creations.
     */
    public DiaryController controller;
    /**
     * Read for the rest-timer switch ("rest", default true) and observed for the "weight" and
     * "distance" unit keys.
     */
    public SharedPreferences preferences;
    /**
     * Parsed from the "fragment_date" argument in onCreate. If there are no arguments it stays
     * null, and every later read of it throws.
     */
    public LocalDate fragmentDate;
    public EpoxyRecyclerView recyclerView;
    public ProgressBar progressCircle;
    public FirebaseAnalytics analytics;
    public TextView emptyDiaryText;
    /**
     * Checked in onSetCompletedChanged: values above 1 allow the rest timer to start, 1 marks a
     * time goal complete, and 5 launches the completed-day count.
     */
    public int exerciseType;
    /**
     * Lazy holders: each view model is created on the first getValue call, made through the
     * getters below, so neither may be read before the fragment is attached.
     */
    public final Lazy diaryViewModel;
    public final Lazy sharedViewModel;

    /**
     * Builds the two view-model lazies: the diary one takes its store from a supplier wrapping
     * this fragment, and the shared one takes its store and factory from suppliers given this
     * fragment. Both use the fragment's default creation extras.
     */
    public DiaryFragment() {
        FragmentSupplier producer = new FragmentSupplier(this);
        this.diaryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiaryViewModel.class),
            new ViewModelStoreOwnerSupplier(producer), this::getDefaultViewModelCreationExtras, null);

        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class),
            new ActivityViewModelStoreSupplier(this),
            this::getDefaultViewModelCreationExtras,
            new ActivityViewModelFactorySupplier(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each findViewById result below is null-checked, so a layout missing one of these ids
        // fails here rather than on a later use.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.diary_fragment, container, false);
        View circle = rootView.findViewById(R.id.diary_loading_circle);
        Intrinsics.checkNotNullExpressionValue(circle, "rootView.findViewById(R.id.diary_loading_circle)");
        this.progressCircle = (ProgressBar) circle;
        View textView = rootView.findViewById(R.id.empty_diary_text);
        Intrinsics.checkNotNullExpressionValue(textView, "rootView.findViewById(R.id.empty_diary_text)");
        this.emptyDiaryText = (TextView) textView;
        View rv = rootView.findViewById(R.id.diary_recyclerview);
        Intrinsics.checkNotNullExpressionValue(rv, "rootView.findViewById(R.id.diary_recyclerview)");
        this.recyclerView = (EpoxyRecyclerView) rv;
        // The layout manager and adapter are set on every call because each call inflates a new
        // RecyclerView, while the controller and its adapter are reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        EpoxyRecyclerView recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recycler.setLayoutManager(layoutManager);
        EpoxyRecyclerView recycler2 = this.recyclerView;
        if (recycler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recycler2.setItemSpacingDp(0);
        EpoxyRecyclerView recycler3 = this.recyclerView;
        if (recycler3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        EpoxyController epoxyController = this.controller;
        if (epoxyController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        recycler3.setAdapter(epoxyController.getAdapter());
        DiaryController diaryController2 = this.controller;
        if (diaryController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // The controller's edit-mode state is seeded from the shared view model's deleteBlocked
        // flag, so a re-created view starts in the same mode.
        diaryController2.setEditModeState(this.getSharedViewModel().deleteBlocked);
        DiaryController diaryController3 = this.controller;
        if (diaryController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Registering this fragment as listener routes all row callbacks here. onDestroyView
        // removes it again.
        diaryController3.setListener(this);
        RecyclerView recycler4 = this.recyclerView;
        if (recycler4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recycler4.addOnScrollListener(new ScrollListener(this));
        // Every observer in this method uses the view lifecycle owner, so LiveData drops them when
        // the view is destroyed, and a re-created view does not stack a second copy of each
        // observer.
        this.getDiaryViewModel().loading.observe(this.getViewLifecycleOwner(), new BooleanVisibilityObserver<>(this));

        DiaryViewModel viewModel = this.getDiaryViewModel();
        LocalDate fragDate = this.fragmentDate;
        if (fragDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
        // Loading is posted as true before the group query is observed, so the progress observer
        // can show the spinner while the first result is pending.
        viewModel.loading.postValue(Boolean.TRUE);
        DiaryRepository repository = viewModel.repository;
        SetGroupDao groupDao = repository.groupDao;
        if (groupDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupDao");
            throw null;
        }
        // The day's groups with their sets pass through LoadingStateMapper, bound to the view
        // model, before SetGroupsObserver receives them.
        LiveData groups = groupDao.observeWithSetsByDate(fragDate);
        Intrinsics.checkNotNullExpressionValue(groups, "groupDao.getGroupsWithSetsAndExerciseByDate(date)");
        Transformations.map(groups, new LoadingStateMapper<>(viewModel)::apply)
                .observe(this.getViewLifecycleOwner(), new SetGroupsObserver<>(this));

        DiaryViewModel viewModel2 = this.getDiaryViewModel();
        LocalDate fragDate2 = this.fragmentDate;
        if (fragDate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
        // Feeds the number of incomplete sets for this date to IncompleteSetCountObserver.
        viewModel2.repository.observeIncompleteSetCount(fragDate2).observe(this.getViewLifecycleOwner(), new IncompleteSetCountObserver<>(this));

        DiaryViewModel viewModel3 = this.getDiaryViewModel();
        LocalDate fragDate3 = this.fragmentDate;
        if (fragDate3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
        SetDao setDao = viewModel3.repository.setDao;
        if (setDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setDao");
            throw null;
        }
        LiveData oneRepMaxes = setDao.observeIds(fragDate3);
        Intrinsics.checkNotNullExpressionValue(oneRepMaxes, "setDao.getAmrapExerciseIdsByDate(date)");
        // switchMap replaces the inner source on each new id list: when the date's id list
        // changes, OneRepMaxLiveDataMapper builds a fresh LiveData and the previous one stops
        // being observed. OneRepMaxMapper then converts the result before OneRepMaxesObserver gets
        // it.
        LiveData oneRepMaxData = Transformations.switchMap(oneRepMaxes, x -> (LiveData) new OneRepMaxLiveDataMapper<>(viewModel3).apply(x));
        LiveData oneRepMaxMapped = Transformations.map(oneRepMaxData, OneRepMaxMapper.INSTANCE::apply);
        oneRepMaxMapped.observe(this.getViewLifecycleOwner(), new OneRepMaxesObserver<>(this));

        DiaryViewModel viewModel4 = this.getDiaryViewModel();
        LocalDate fragDate4 = this.fragmentDate;
        if (fragDate4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
        SetDao setDao2 = viewModel4.repository.setDao;
        if (setDao2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setDao");
            throw null;
        }
        LiveData amrapSets = setDao2.observeByDate(fragDate4);
        Intrinsics.checkNotNullExpressionValue(amrapSets, "setDao.getAmrapIdsAndWeightByDate(date)");
        // The rep-record chain follows the same switchMap-then-map pattern, using this date's
        // observeByDate result, with RecordMapMapper shaping the output for RepRecordsObserver.
        LiveData repRecordData = Transformations.switchMap(amrapSets, x -> (LiveData) new RepRecordsMapper<>(viewModel4).apply(x));
        LiveData repRecordMapped = Transformations.map(repRecordData, RecordMapMapper.INSTANCE::apply);
        repRecordMapped.observe(this.getViewLifecycleOwner(), new RepRecordsObserver<>(this));

        // sharedmodel listeners
        this.getSharedViewModel().copyGroupEvent.observe(this.getViewLifecycleOwner(), new SetGroupChangeObserver<>(this));
        // The shared view model is scoped outside this fragment, so these events can come from
        // other screens; each observer reacts for this fragment's view.
        this.getSharedViewModel().flexEvent.observe(this.getViewLifecycleOwner(), new SetCompletedObserver<>(this));
        this.getSharedViewModel().refresh.observe(this.getViewLifecycleOwner(), new LoadingObserver<>(this));
        // flagB is observed as the edit-mode event and handed to EditModeObserver.
        LiveData editModeEvent = this.getSharedViewModel().flagB;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        editModeEvent.observe(viewLifecycleOwner, new EditModeObserver<>(this));
        this.getSharedViewModel().loadingState.observe(this.getViewLifecycleOwner(), new RestTimerVisibilityObserver<>(this));
        SharedPreferences prefs = this.preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Both unit preferences default to an empty string when unset. The observers fire on the
        // current value and again whenever the key changes.
        LiveData weightListener = PreferenceLiveData.stringLiveData(prefs, "weight", "");
        weightListener.observe(this.getViewLifecycleOwner(), new WeightUnitObserver<>(this));
        SharedPreferences prefs2 = this.preferences;
        if (prefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        LiveData distanceListener = PreferenceLiveData.stringLiveData(prefs2, "distance", "");
        distanceListener.observe(this.getViewLifecycleOwner(), new DistanceUnitObserver<>(this));

        // drag support for set and header rows
        DiaryController diaryController4 = this.controller;
        if (diaryController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Dragging is limited to the three listed model classes, so other rows cannot be picked
        // up. Drop handling lives in DiaryItemCallback.
        EpoxyTouchHelper.DragBuilder dragBuilder = EpoxyTouchHelper.initDragging(diaryController4);
        EpoxyRecyclerView recycler5 = this.recyclerView;
        if (recycler5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        EpoxyTouchHelper.DragBuilder3 dragBuilder3 = dragBuilder.withRecyclerView(recycler5).forVerticalList();
        dragBuilder3.withTargets(SetItemModel_.class, AmrapSetItemModel_.class, SetHeaderModel_.class)
                .andCallbacks((EpoxyTouchHelper.DragCallbacks) new DiaryItemCallback(this));
        return rootView;
    }

    /**
     * Teardown order matters: the listener is removed and the adapter detached before
     * super.onDestroyView. The controller outlives the view, so it keeps no reference to a
     * destroyed RecyclerView or to a listener whose view is gone.
     */
    @Override
    public void onDestroyView() {
        DiaryController diaryController = this.controller;
        if (diaryController != null) {
            diaryController.removeListener();
            EpoxyRecyclerView epoxyRecyclerView = this.recyclerView;
            if (epoxyRecyclerView != null) {
                epoxyRecyclerView.setAdapter(null);
                super.onDestroyView();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments fragmentDate is left unset. Only the analytics instance is still
        // obtained.
        Bundle args = this.getArguments();
        if (args != null) {
            LocalDate date = LocalDate.parse(args.getString("fragment_date"));
            Intrinsics.checkNotNullExpressionValue(date, "LocalDate.parse(it.getString(FRAGMENT_DATE))");
            this.fragmentDate = date;
        }
        this.analytics = FirebaseAnalytics.getInstance();
    }

    /**
     * Called when a set's completion box is tapped. At this point set still carries its old state,
     * so completed == false means the set is about to become complete. Example: timer on, restTime
     * 90000, exerciseType 2, set incomplete: the start_timer intent carries 90000 unchanged. The
     * set is then toggled to completed, and an existing skipped flag is cleared.
     */
    @Override
    public void onSetCompletedChanged(SetData set, long restTime) {
        Intrinsics.checkNotNullParameter(set, "set");
        boolean completed = set.isCompleted();
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            // When the rest-timer preference is off, the whole timer block is skipped, but
            // completion still toggles below.
            boolean timerEnabled = prefs.getBoolean("rest", true);
            if (timerEnabled && !completed) {
                // Starting only happens when a set is being completed, has a positive rest time
                // and its exerciseType is above 1. Types 0 and 1, or a zero rest time, cancel any
                // running timer instead.
                if (restTime > 0L && this.exerciseType > 1) {
                    Intent i = new Intent(this.requireActivity(), RestTimerService.class);
                    i.setAction("start_timer");
                    i.putExtra("timer_rest_time", restTime);
                    // From Android O, a service started from the background must be started as a
                    // foreground service, and the service must then call startForeground. Older
                    // versions use a plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.requireActivity().startForegroundService(i);
                    } else {
                        this.requireActivity().startService(i);
                    }
                } else if (this.exerciseType <= 1 || restTime == 0L) {
                    this.cancelRestTimer();
                }
            } else if (timerEnabled) {
                // Un-completing a set with the timer enabled always cancels the timer.
                this.cancelRestTimer();
            }

            // An incomplete AMRAP set is not toggled here. Its data and this date are stored on
            // the shared view model, and AmrapScoreDialog reads them when it records the score.
            if (set.isAmrap() && !set.isCompleted()) {
                DiarySharedViewModel amrapViewModel = this.getSharedViewModel();
                Intrinsics.checkNotNullParameter(set, "<set-?>");
                amrapViewModel.clickedSetData = set;
                DiarySharedViewModel dateViewModel = this.getSharedViewModel();
                LocalDate fragDate = this.fragmentDate;
                if (fragDate != null) {
                    Intrinsics.checkNotNullParameter(fragDate, "<set-?>");
                    dateViewModel.clickedDate = fragDate;
                    AmrapScoreDialog scoreDialog = new AmrapScoreDialog();
                    scoreDialog.show(this.getChildFragmentManager(), null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
                    throw null;
                }
            } else {
                // These side effects run only on the incomplete-to-complete transition, before the
                // toggle below flips the flag.
                if (!set.isCompleted()) {
                    DiaryViewModel diaryViewModel = this.getDiaryViewModel();
                    // The flag is set on the diary view model before the set update is written.
                    diaryViewModel.hasLoaded = true;
                    DiarySharedViewModel sharedViewModel = this.getSharedViewModel();
                    int exerciseCategory = this.exerciseType;

                    if (exerciseCategory == 1) {
                        sharedViewModel.timeGoalComplete.setValue(Boolean.TRUE);
                    } else if (exerciseCategory == 5) {
                        // Category 5 counts completed days with CompletedDayCountCoroutine on the
                        // IO dispatcher inside the shared view model's scope, then passes the
                        // result to DayCountCallback.
                        DayCountCallback callback = new DayCountCallback(sharedViewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), Dispatchers.getIO(),
                                CoroutineStart.DEFAULT, (scope, cont) -> callback.invoke(new CompletedDayCountCoroutine(sharedViewModel.workoutRepository, null).invokeSuspend(Unit.INSTANCE)));
                    }
                }

                DiarySharedViewModel toggleViewModel = this.getSharedViewModel();
                // The flip is done on the passed object itself and then persisted. Un-completing
                // clears both record flags, so a set that is no longer done keeps no rep or
                // one-rep-max record.
                set.setCompleted(!set.isCompleted());
                if (!set.isCompleted()) {
                    set.setRepRecord(false);
                    set.setOneRepMaxRecord(false);
                } else if (set.isCompleted() && set.isSkipped()) {
                    set.setSkipped(false);
                }
                toggleViewModel.setRepository.updateSet(set);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    /**
     * Stores the history info on the shared view model before showing JalviTraFragment, which gets
     * no arguments of its own.
     */
    @Override
    public void onExerciseInfoRequested(DiarySharedViewModel.AmrapHistoryInfo info) {
        DiarySharedViewModel viewModel = this.getSharedViewModel();
        viewModel.amrapHistoryInfo = info;
        JalviTraFragment historyDialog = new JalviTraFragment();
        historyDialog.show(this.getChildFragmentManager(), null);
    }

    @Override
    public void onPlateCalcRequested(double weight) {
        // The weight reaches the plate calculator only through the "weight" argument, as a double.
        PlateCalculatorDialogFragment plateDialog = new PlateCalculatorDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putDouble("weight", weight);
        plateDialog.setArguments(arguments);
        plateDialog.show(this.getChildFragmentManager(), null);
    }

    @Override
    public void onSetSelected(SetData set) {
        Intrinsics.checkNotNullParameter(set, "set");
        DiaryViewModel viewModel = this.getDiaryViewModel();
        // Runs DuplicateSetCoroutineKt.duplicateSet off the main thread in the diary view model's
        // scope, so the job is cancelled if that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> DuplicateSetCoroutineKt.duplicateSet(viewModel, set, cont));
    }

    @Override
    public void onSetEditRequested(SetData set) {
        Intrinsics.checkNotNullParameter(set, "set");
        DiarySharedViewModel viewModel = this.getSharedViewModel();
        // Despite the callback name, this removes the set through the shared view model's
        // repository.
        viewModel.setRepository.removeSet(set);
    }

    @Override
    public void onSetNoteRequested(SetWithExercise data) {
        Intrinsics.checkNotNullParameter(data, "set");
        DiarySharedViewModel sharedViewModel = this.getSharedViewModel();
        sharedViewModel.clickedSetWithExercise = data;
        SetData setData = data.setData;
        Intrinsics.checkNotNullExpressionValue(setData, "set.setData");
        long setId = setData.getId();
        SetNoteDialog noteDialog = new SetNoteDialog();
        Bundle arguments = new Bundle();
        arguments.putLong("set_id", setId);
        noteDialog.setArguments(arguments);
        noteDialog.show(this.getChildFragmentManager(), null);
    }

    @Override
    public void onOneRepMaxCalculated(int exerciseId, int oneRepMax) {
        // The calculated max is stored in the shared view model under the exercise id, so other
        // screens on the same store can read it.
        this.getSharedViewModel().maxesById.put(exerciseId, oneRepMax);
    }

    @Override
    public void onRepRecordComputed(int exerciseId, int reps) {
        // Same keyed storage as the one-rep maxes, but for rep records in countsById.
        this.getSharedViewModel().countsById.put(exerciseId, reps);
    }

    /**
     * Opens the edit sheet for a set. The clicked set and this fragment's date go on the shared
     * view model first, because TitleSetter reads the set back from there.
     */
    @Override
    public void onSetOpened(SetWithExercise set) {
        Intrinsics.checkNotNullParameter(set, "set");
        DiarySharedViewModel sharedViewModel = this.getSharedViewModel();
        sharedViewModel.clickedSetWithExercise = set;
        DiarySharedViewModel dateViewModel = this.getSharedViewModel();
        LocalDate date = this.fragmentDate;
        if (date != null) {
            dateViewModel.setCurrentFragmentDate(date);
            Sheet editDialog = new EditSetDialogFragment();
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

            // Configures the sheet before it is shown: it takes the first exercise of the clicked
            // set and uses its name as the sheet title.
            final class TitleSetter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Sheet receiver = (EditSetDialogFragment) o;
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    DiaryFragment fragment = DiaryFragment.this;
                    Object firstExercise = fragment.getSharedViewModel().getClickedSetWithExercise().exercise.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstExercise, "sharedViewModel.clickedSetWithExercise.exercise[0]");
                    String name = ((ExerciseData) firstExercise).getName();
                    Intrinsics.checkNotNullExpressionValue(name, "sharedViewModel.clickedS…Exercise.exercise[0].name");
                    receiver.title(name);
                    return Unit.INSTANCE;
                }

                TitleSetter() {
                    super(1);
                }
            }

            TitleSetter titleSetter = new TitleSetter();
            // The window context must be set before show. The title is applied between the two
            // calls so it is in place when the sheet appears.
            editDialog.windowContext = activity;
            titleSetter.invoke(editDialog);
            editDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
    }

    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) this.sharedViewModel.getValue();
    }

    /**
     * Sends two separate commands to RestTimerService, stop_timer then cancel_completed, each
     * through startService, so both a running countdown and a completed state are cleared.
     */
    public final void cancelRestTimer() {
        Intent intent = new Intent(this.requireActivity(), RestTimerService.class);
        intent.setAction("stop_timer");
        this.requireActivity().startService(intent);
        intent = new Intent(this.requireActivity(), RestTimerService.class);
        intent.setAction("cancel_completed");
        this.requireActivity().startService(intent);
    }

    @Override
    public void onSetGroupToggled(SetGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        DiaryViewModel viewModel = this.getDiaryViewModel();
        // Toggles expansion on the passed group and persists it through the diary repository.
        group.setExpanded(!group.isExpanded());
        viewModel.repository.updateGroup(group);
    }

    /**
     * Prepares the group overflow menu. The group and its sets are stored on the shared view model
     * because onMenuItemClick, called later, reads them from there. The skip item's title and
     * enabled state depend on the set states. For example, sets [completed, skipped] give "undo
     * skip"; [completed, pending] give an enabled "skip incomplete"; [completed, completed] or an
     * empty list give a disabled "skip incomplete".
     */
    @Override
    public void onSetGroupMenuRequested(SetGroup group, List<SetWithExercise> sets, View view) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(sets, "sets");
        Intrinsics.checkNotNullParameter(view, "view");
        DiarySharedViewModel groupViewModel = this.getSharedViewModel();
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        groupViewModel.clickedGroup = group;
        DiarySharedViewModel setsViewModel = this.getSharedViewModel();
        Intrinsics.checkNotNullParameter(sets, "<set-?>");
        setsViewModel.setsWithExercise = sets;
        // The popup is inflated through a themed wrapper so it uses AppTheme_PopupOverlay instead
        // of the fragment's context theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this.requireContext(), R.style.AppTheme_PopupOverlay);
        final PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.getMenuInflater().inflate(R.menu.diary_group_overflow_popup_menu, popupMenu.getMenu());
        MenuItem superItem = popupMenu.getMenu().findItem(R.id.diary_group_overflow_create_superset);
        Intrinsics.checkNotNullExpressionValue(superItem, "menu.menu.findItem(R.id.…overflow_create_superset)");
        // The superset item shows the undo or create text depending on the clicked group's current
        // superset flag.
        superItem.setTitle(this.getString(this.getSharedViewModel().getClickedGroup().isSupersetGroup() ? R.string.diary_undo_superset : R.string.diary_create_superset));
        MenuItem skipItem = popupMenu.getMenu().findItem(R.id.diary_group_overflow_skip_incomplete);
        Intrinsics.checkNotNullExpressionValue(skipItem, "menu.menu.findItem(R.id.…overflow_skip_incomplete)");
        DiarySharedViewModel skipViewModel = this.getSharedViewModel();
        List<? extends SetWithExercise> clickedSets = skipViewModel.setsWithExercise;
        if (clickedSets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedGroupSets");
            throw null;
        }

        // the group counts as skipped when every set is completed or skipped and at least one is skipped
        Iterator<? extends SetWithExercise> iterator = clickedSets.iterator();
        // Any set that is neither completed nor skipped stops the scan with showSnackbar false.
        // Otherwise showSnackbar ends up true only if at least one skipped set was seen. The skip
        // menu action later reads this flag to pick undo or skip.
        boolean skipped = false;
        while (true) {
            if (!iterator.hasNext()) {
                skipViewModel.showSnackbar = skipped;
                break;
            }
            SetWithExercise set = iterator.next();
            SetData setData = set.setData;
            Intrinsics.checkNotNullExpressionValue(setData, "set.setData");
            if (!setData.isCompleted()) {
                SetData pendingData = set.setData;
                Intrinsics.checkNotNullExpressionValue(pendingData, "set.setData");
                if (!pendingData.isSkipped()) {
                    skipViewModel.showSnackbar = false;
                    skipped = false;
                    break;
                }
            }

            SetData skippedData = set.setData;
            Intrinsics.checkNotNullExpressionValue(skippedData, "set.setData");
            if (skippedData.isSkipped()) {
                skipped = true;
            }
        }

        // When nothing counts as skipped, the item stays "skip incomplete", but it is disabled
        // when every set is already completed, since there would be nothing to skip.
        if (!skipped) {
            List<? extends SetWithExercise> groupSets = this.getSharedViewModel().setsWithExercise;
            if (groupSets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickedGroupSets");
                throw null;
            }
            Iterator<? extends SetWithExercise> setIterator = groupSets.iterator();
            boolean allCompleted;

            while (true) {
                if (!setIterator.hasNext()) {
                    allCompleted = true;
                    break;
                }

                SetData setData = setIterator.next().setData;
                Intrinsics.checkNotNullExpressionValue(setData, "set.setData");
                if (!setData.isCompleted()) {
                    allCompleted = false;
                    break;
                }
            }

            if (allCompleted) {
                skipItem.setTitle(this.getString(R.string.skip_incomplete_sets));
                skipItem.setEnabled(false);
            } else {
                skipItem.setTitle(this.getString(R.string.skip_incomplete_sets));
                skipItem.setEnabled(true);
            }
        } else {
            skipItem.setTitle(this.getString(R.string.undo_skip_incomplete_sets));
            skipItem.setEnabled(true);
        }

        // The by-name timer item's title includes the group's name.
        MenuItem timerItem = popupMenu.getMenu().findItem(R.id.diary_group_overflow_rest_timer_by_name);
        Intrinsics.checkNotNullExpressionValue(timerItem, "menu.menu.findItem(R.id.…rflow_rest_timer_by_name)");
        timerItem.setTitle(this.getString(R.string.diary_edit_rest_time_all_groups_by_name, this.getSharedViewModel().getClickedGroup().getGroupName()));
        // Clicks go to this fragment's onMenuItemClick, which uses the stored group and sets.
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    /**
     * Handles the group overflow menu. A null item or an unknown id returns false so the click is
     * left unhandled. Every matched id returns true. All branches act on the group stored by
     * onSetGroupMenuRequested.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Integer itemId = item != null ? item.getItemId() : null;
        long timerDelay;
        SearchMode mode;
        if (itemId != null && itemId == R.id.diary_group_overflow_add_set) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            // Setting the fab mode to GROUP before the add-set sheet opens tells that sheet to add
            // into the clicked group.
            viewModel.fabMode = DiarySharedViewModel.FabMode.GROUP;
            new AddSetFragment().show(this.getChildFragmentManager(), null);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_rest_timer_single) {
            // All three rest-timer items open the same dialog with the group's current rest time;
            // only the search mode differs.
            timerDelay = this.getSharedViewModel().getClickedGroup().getRestTime();
            mode = SearchMode.SINGLE;
            this.showRestTimerDialog(timerDelay, mode);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_rest_timer_by_program) {
            timerDelay = this.getSharedViewModel().getClickedGroup().getRestTime();
            mode = SearchMode.BY_PROGRAM;
            this.showRestTimerDialog(timerDelay, mode);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_rest_timer_by_name) {
            timerDelay = this.getSharedViewModel().getClickedGroup().getRestTime();
            mode = SearchMode.BY_NAME;
            this.showRestTimerDialog(timerDelay, mode);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_delete_group) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            SetGroup clickedGroup = viewModel.clickedGroup;
            if (clickedGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                throw null;
            }
            // The group is recorded as deletedGroup before deletion. The delete runs in
            // GlobalScope, so it is not cancelled if this fragment or its view models go away
            // first.
            viewModel.deletedGroup = clickedGroup;
            viewModel.showDialog = false;
            DiaryRepository repository = viewModel.setRepository;
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteGroup(repository, clickedGroup));
        } else if (itemId != null && itemId == R.id.diary_group_overflow_copy_group) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            // The request tag tells the date picker's result handler, via the shared view model,
            // that the chosen date is a copy-group target.
            viewModel.calendarRequest = "calendar_copy_group";
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
            // picker opens on today.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            DatePickerFactory factory = this.datePickerFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("datePickerFactory");
                throw null;
            }
            DatePickerDialog datePicker = factory.create(this.getSharedViewModel(), year, month, day);
            datePicker.autoDismiss(true);
            datePicker.show(this.getChildFragmentManager(), null);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_create_superset) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            // The superset toggle runs in the shared view model's scope with no dispatcher of its
            // own, so any thread switch is left to the repository's suspend function.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, cont) -> viewModel.setRepository.toggleSuperset(viewModel.getClickedGroup(), cont));
        } else if (itemId != null && itemId == R.id.diary_group_overflow_rename) {
            new GroupRenameDialog().show(this.getChildFragmentManager(), null);
        } else if (itemId != null && itemId == R.id.diary_group_overflow_skip_incomplete) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            // showSnackbar was computed when the menu opened. If it is true the group already
            // counts as skipped, and this action reverts it.
            if (viewModel.showSnackbar) {
                DiaryRepository repository = viewModel.setRepository;
                SetGroup clickedGroup = viewModel.clickedGroup;
                if (clickedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                    throw null;
                }
                repository.updateGroupSkipped(clickedGroup.getGroupId(), false);
            } else {
                List<? extends SetWithExercise> clickedSets = viewModel.setsWithExercise;
                if (clickedSets == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedGroupSets");
                    throw null;
                }
                // Counts only sets that are neither completed nor skipped, matching what will be
                // skipped. Example: [completed, pending, pending] gives 2.
                int incompleteSetCount = 0;

                for (SetWithExercise set : clickedSets) {
                    SetData setData = set.setData;
                    Intrinsics.checkNotNullExpressionValue(setData, "set.setData");
                    if (!setData.isCompleted()) {
                        SetData pendingData = set.setData;
                        Intrinsics.checkNotNullExpressionValue(pendingData, "set.setData");
                        if (!pendingData.isSkipped()) {
                            incompleteSetCount++;
                        }
                    }
                }

                SingleLiveEvent<SkippedGroupNotification> mutableFlexEvent = viewModel.mutableFlexEvent;
                SetGroup clickedGroup = viewModel.clickedGroup;
                if (clickedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                    throw null;
                }
                LocalDate groupDate = clickedGroup.getDate();
                Intrinsics.checkNotNullExpressionValue(groupDate, "clickedGroup.date");
                // The notification with the count and the group's date is emitted before the skip
                // is written, so observers of flexEvent can report what was skipped.
                mutableFlexEvent.setValue(new SkippedGroupNotification(incompleteSetCount, groupDate));
                DiaryRepository repository = viewModel.setRepository;
                SetGroup skippedGroup = viewModel.clickedGroup;
                if (skippedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                    throw null;
                }
                repository.updateGroupSkipped(skippedGroup.getGroupId(), true);
            }
        } else if (itemId != null && itemId == R.id.diary_group_overflow_duplicate) {
            DiarySharedViewModel viewModel = this.getSharedViewModel();
            DiaryRepository repository = viewModel.setRepository;
            SetGroup clickedGroup = viewModel.clickedGroup;
            if (clickedGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                throw null;
            }
            LocalDate groupDate = clickedGroup.getDate();
            Intrinsics.checkNotNullExpressionValue(groupDate, "clickedGroup.date");
            // Copies the group onto its own date, so the duplicate appears in the same day.
            repository.copyGroupToDate(clickedGroup, groupDate);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Opens the rest-time sheet for the clicked group. restTime is divided by 1000 to whole
     * seconds, so 90000 becomes 90, and 1500 truncates to 1.
     */
    public final void showRestTimerDialog(long restTime, SearchMode searchMode) {
        long timerDelay = restTime / 1000L;
        String message;
        String expression;

        // The enum ordinal picks the title: the single, the by-program or the by-name string, and
        // the last one includes the clicked group's name. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (searchMode.ordinal()) {
            case 0:
                message = this.getString(R.string.diary_edit_rest_time_single_title);
                // These strings are only the messages used if the matching getString result is
                // null.
                expression = "getString(\n             \u2026ingle_title\n            )";
                break;
            case 1:
                message = this.getString(R.string.diary_edit_rest_time_by_program_title);
                expression = "getString(\n             \u2026ogram_title\n            )";
                break;
            case 2:
                message = this.getString(R.string.diary_edit_rest_time_by_name_title, this.getSharedViewModel().getClickedGroup().getGroupName());
                expression = "getString(\n             \u2026p.groupName\n            )";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Intrinsics.checkNotNullExpressionValue(message, expression);
        Sheet restTimeDialog = new RestTimeDialogFragment();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        // Fills the sheet before it is shown: title, starting seconds, and a listener that binds
        // the selection to this fragment and the chosen search mode.
        final class RestTimeInit extends Lambda implements Function1 {

            public RestTimeInit() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                final RestTimeDialogFragment restDialog = (RestTimeDialogFragment) o;
                Intrinsics.checkNotNullParameter(restDialog, "$receiver");
                restDialog.setTitle(message);
                restDialog.seconds = timerDelay;
                // The selection handler gets the search mode, so a chosen time is applied to the
                // scope the user picked.
                restDialog.setListener(new RestTimeSelectionHandler(new RestTimeOwner(DiaryFragment.this, searchMode)));
                return Unit.INSTANCE;
            }
        }

        RestTimeInit init = new RestTimeInit();
        // As with the edit sheet, the window context is set before the initializer runs and before
        // show.
        restTimeDialog.windowContext = activity;
        init.invoke(restTimeDialog);
        restTimeDialog.show();
    }

    public final DiaryViewModel getDiaryViewModel() {
        return (DiaryViewModel) this.diaryViewModel.getValue();
    }

    /**
     * Static accessor for fragmentDate that throws UninitializedPropertyAccessException instead of
     * returning null when onCreate found no arguments.
     */
    public static final LocalDate getFragmentDate(DiaryFragment diaryFragment) {
        LocalDate date = diaryFragment.fragmentDate;
        if (date != null) {
            return date;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDate");
            throw null;
        }
    }

    /**
     * Returns the injected controller, throwing if it was never assigned.
     */
    public final DiaryController getController() {
        DiaryController controller = this.controller;
        if (controller != null) {
            return controller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
    }

    /**
     * Toggles the loading spinner of the given fragment. GONE is used instead of INVISIBLE so the
     * hidden spinner takes no layout space. It throws if called before onCreateView has found the
     * view.
     */
    public static final void showProgress(DiaryFragment diaryFragment, boolean show) {
        ProgressBar progress = diaryFragment.progressCircle;
        int visibility;
        if (show) {
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressCircle");
                throw null;
            }
            visibility = View.VISIBLE;
        } else {
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressCircle");
                throw null;
            }
            visibility = View.GONE;
        }
        progress.setVisibility(visibility);
    }
}
