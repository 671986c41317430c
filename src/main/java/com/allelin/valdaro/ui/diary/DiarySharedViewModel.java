/*
 * Holds the diary screen's shared state and turns user choices into repository work and one-shot
 * UI events. The constructor registers this instance as the callback of workoutRepository,
 * setRepository and rateListener, and n() removes all three registrations. Date picker results
 * arrive in onDateSet, which routes on the string given earlier to setCalendarRequest. A picked
 * date can be a plain day change, a switch, copy or move of the current fragment's day launched as
 * a global coroutine, or a copy of clickedGroup. Backup results either trigger a premium status
 * check or are posted as a message. Fields such as currentFragmentDate, clickedGroup and setsToAdd
 * must be set before the methods that read them.
 */
package com.allelin.valdaro.ui.diary;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.android.play.core.review.ReviewInfo;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.utils.BackupResult;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.backup.ArchiveCallback;
import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.di.MinutesWithSeconds;
import app.di.OneRepMaxCalcResult;
import app.di.ProgressionScaler;
import app.di.PurchaseDialogs;
import app.di.SetAutoFillData;
import app.diary.data.DiaryDateActions;
import app.diary.data.DiaryRepository;
import app.diary.pager.AddGroupToDay;
import app.diary.pager.CopyDayCoroutine;
import app.diary.pager.DateSelectionCallback;
import app.diary.pager.DiaryPagerRepository;
import app.diary.pager.MoveDayCoroutine;
import app.diary.pager.SwitchDaysCoroutine;
import app.diary.viewmodel.GroupChangeEvent;
import viewmodel.PremiumStatusHandler;
import app.diary.viewmodel.SkippedGroupNotification;
import app.model.WorkoutWithSets;

import transfer.model.DiaryAction;

import db.RemoteConfigWrapper;

import livedata.SingleLiveEvent;

import h1.c0_2;
import h1.x_2;

import org.threeten.bp.LocalDate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the picker and repository callback interfaces, so the date picker and the registered
 * repositories all call back into this one instance.
 */
public final class DiarySharedViewModel extends c0_2 implements DatePickerDialog.OnDateSetListener, DateSelectionCallback, DiaryDateActions, ArchiveCallback {

    public x_2<OneRepMaxCalcResult> oneRepMaxCalcLiveData;
    public final x_2<LocalDate> dateState;
    public final x_2<MinutesWithSeconds> workoutState;
    public final x_2<Boolean> loadingState;
    public final DiaryRepository setRepository;
    public final ProgressionScaler oneRepMaxCalculator;
    public final LocalBackupRepository rateListener;
    public final BackupManager connectivityChecker;
    public final SharedPreferences preferences;
    public final PurchaseDialogs billingManager;
    public final app.diary.viewmodel.BackupPromptPolicy backupPromptPolicy;
    public final SingleLiveEvent<kotlin.jvm.functions.Function0<kotlin.Unit>> backupPromptEvent = new SingleLiveEvent<>();

    /**
     * Consumed once by onDateSelected, which clears it before addSetsToGroup runs, so only the
     * first callback after it is set adds sets.
     */
    public boolean awaitingGroupId;
    /**
     * Must be non-null when addSetsToGroup runs, or the for-each throws NullPointerException.
     */
    public List<? extends SetData> setsToAdd;
    public SetGroup clickedGroup;
    public final Context appContext;
    public boolean isCopying;
    public boolean fabVisible;
    public boolean deleteBlocked;
    public boolean firstStart;
    public boolean premiumActive;
    public LocalDate currentDate;
    public String currentDateText;
    public String tomorrowDateText;
    public String yesterdayDateText;
    public AmrapHistoryInfo amrapHistoryInfo;
    public SetWithExercise clickedSetWithExercise;
    public List<? extends WorkoutWithSets> activeFlexPrograms;
    /**
     * Both maps are LinkedHashMaps, so iteration follows insertion order.
     */
    public final Map<Integer, Integer> countsById;
    public final Map<Integer, Integer> maxesById;
    public ReviewInfo reviewInfo;
    public LocalDate clickedDate;
    public ExerciseData clickedExercise;
    public List<? extends SetWithExercise> setsWithExercise;
    public FabMode fabMode;
    public SetData clickedSetData;
    public SetGroup deletedGroup;
    public LocalDate pendingDate;
    public boolean showDialog;
    public boolean showSnackbar;
    /**
     * Decides how onDateSet treats the picked date; onDateSet throws while this is still null, so
     * set it before showing the picker.
     */
    public String calendarRequest;
    public boolean isDirty;
    public SetAutoFillData purchaseFlow;
    public final DiaryPagerRepository workoutRepository;
    public final RemoteConfigWrapper database;
    public final SingleLiveEvent<LocalDate> mutableDateSelection;
    public final LiveData<LocalDate> dateSelection;
    public final SingleLiveEvent<DiaryAction> mutableDialogState;
    public final LiveData<DiaryAction> dialogState;
    public final SingleLiveEvent<EditSuccessEvent> mutableEditSuccess;
    public final LiveData<EditSuccessEvent> editSuccess;
    public final SingleLiveEvent<SortDirection> mutableSheetMode;
    public final LiveData<SortDirection> sheetMode;
    public final SingleLiveEvent<SetGroup> mutableDeletedGroup;
    public final LiveData<SetGroup> deletedGroupEvent;
    public final SingleLiveEvent<GroupChangeEvent> mutableCopyGroup;
    public final LiveData<GroupChangeEvent> copyGroupEvent;
    public final SingleLiveEvent<Boolean> mutableShowLoading;
    public final LiveData<Boolean> showLoading;
    public final SingleLiveEvent<SkippedGroupNotification> mutableFlexEvent;
    public final LiveData<SkippedGroupNotification> flexEvent;
    public final org.threeten.bp.format.DateTimeFormatter dateFormatter;
    public final SingleLiveEvent<Boolean> mutableRefresh;
    public final LiveData<Boolean> refresh;
    public final SingleLiveEvent<Boolean> mutableNavigateBack;
    public final LiveData<Boolean> navigateBack;
    public final SingleLiveEvent<Boolean> mutableSaveEnabled;
    public final LiveData<Boolean> saveEnabled;
    public final SingleLiveEvent<GroupKind> mutableGroupKind;
    /**
     * groupKind and flagA through flagE are typed SingleLiveEvent rather than LiveData, so holders
     * can also set values through them.
     */
    public final SingleLiveEvent<GroupKind> groupKind;
    public final SingleLiveEvent<Boolean> mutableFlagA;
    public final SingleLiveEvent<Boolean> flagA;
    public final SingleLiveEvent<Boolean> mutableFlagB;
    public final SingleLiveEvent<Boolean> flagB;
    public final SingleLiveEvent<Boolean> mutableFlagC;
    public final SingleLiveEvent<Boolean> flagC;
    public final SingleLiveEvent<Boolean> mutableFlagD;
    public final SingleLiveEvent<Boolean> flagD;
    public final SingleLiveEvent<Boolean> mutableFlagE;
    public final SingleLiveEvent<Boolean> flagE;
    public final SingleLiveEvent<Boolean> mutableFlagF;
    public final LiveData<Boolean> flagF;
    public final SingleLiveEvent<Boolean> mutableFlagG;
    public final LiveData<Boolean> flagG;
    /**
     * Assigned the same object as mutableFlagG and flagG, so all three names see the same values.
     */
    public final SingleLiveEvent<Boolean> timeGoalComplete;
    public final SingleLiveEvent<Boolean> mutableFlagH;
    public final LiveData<Boolean> flagH;
    public final SingleLiveEvent<BackupResult> mutableMessage;
    public final LiveData<BackupResult> message;
    public final SingleLiveEvent<Boolean> mutableFlagI;
    public final LiveData<Boolean> flagI;
    public final SingleLiveEvent<String> mutableTitle;
    public final LiveData<String> title;
    /**
     * getCurrentFragmentDate throws while this is null, but onDateSet's coroutines and createGroup
     * read the field directly, so set it first through setCurrentFragmentDate.
     */
    public LocalDate currentFragmentDate;

    public DiarySharedViewModel(DiaryPagerRepository workoutRepository, DiaryRepository setRepository, ProgressionScaler oneRepMaxCalculator, LocalBackupRepository rateListener, BackupManager connectivityChecker, SharedPreferences preferences, PurchaseDialogs billingManager, RemoteConfigWrapper database, Context applicationContext) {
        super();
        // Only billingManager is null-checked here; workoutRepository, setRepository and
        // rateListener are dereferenced further down, so a null one throws there.
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");

        this.database = database;
        this.appContext = applicationContext;
        this.setRepository = setRepository;
        this.oneRepMaxCalculator = oneRepMaxCalculator;
        this.rateListener = rateListener;
        this.connectivityChecker = connectivityChecker;
        this.preferences = preferences;
        // The policy reads the same preferences object that the view model keeps.
        this.backupPromptPolicy = new app.diary.viewmodel.BackupPromptPolicy(preferences);
        this.billingManager = billingManager;
        this.countsById = new LinkedHashMap<>();
        this.maxesById = new LinkedHashMap<>();
        this.workoutState = new x_2<>();
        this.loadingState = new x_2<>();
        this.dateState = new x_2<>();
        // Initial UI state: the floating button is visible and in FAB mode.
        this.fabVisible = true;

        this.fabMode = FabMode.FAB;

        mutableDateSelection = new SingleLiveEvent<>();
        // Each read-only name refers to the same event object as its mutable partner, so the view
        // model sets values and observers watch the alias.
        dateSelection = mutableDateSelection;
        mutableDialogState = new SingleLiveEvent<>();
        dialogState = mutableDialogState;
        mutableEditSuccess = new SingleLiveEvent<>();
        editSuccess = mutableEditSuccess;
        mutableSheetMode = new SingleLiveEvent<>();
        sheetMode = mutableSheetMode;
        mutableDeletedGroup = new SingleLiveEvent<>();
        deletedGroupEvent = mutableDeletedGroup;
        mutableCopyGroup = new SingleLiveEvent<>();
        copyGroupEvent = mutableCopyGroup;
        mutableShowLoading = new SingleLiveEvent<>();
        showLoading = mutableShowLoading;
        this.mutableFlexEvent = new SingleLiveEvent<>();
        this.flexEvent = mutableFlexEvent;
        mutableRefresh = new SingleLiveEvent<>();
        refresh = mutableRefresh;
        mutableNavigateBack = new SingleLiveEvent<>();
        navigateBack = mutableNavigateBack;
        mutableSaveEnabled = new SingleLiveEvent<>();
        saveEnabled = mutableSaveEnabled;
        mutableGroupKind = new SingleLiveEvent<>();
        groupKind = mutableGroupKind;
        mutableFlagA = new SingleLiveEvent<>();
        flagA = mutableFlagA;
        mutableFlagB = new SingleLiveEvent<>();
        flagB = mutableFlagB;
        mutableFlagC = new SingleLiveEvent<>();
        flagC = mutableFlagC;
        mutableFlagD = new SingleLiveEvent<>();
        flagD = mutableFlagD;
        mutableFlagE = new SingleLiveEvent<>();
        flagE = mutableFlagE;
        mutableFlagF = new SingleLiveEvent<>();
        flagF = mutableFlagF;
        mutableFlagG = new SingleLiveEvent<>();
        flagG = mutableFlagG;
        timeGoalComplete = mutableFlagG;
        mutableFlagH = new SingleLiveEvent<>();
        flagH = mutableFlagH;
        mutableMessage = new SingleLiveEvent<>();
        message = mutableMessage;
        mutableFlagI = new SingleLiveEvent<>();
        flagI = mutableFlagI;
        mutableTitle = new SingleLiveEvent<>();
        title = mutableTitle;
        // Uses the SHORT localized style, so formatted text depends on the default locale.
        dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofLocalizedDate(org.threeten.bp.format.FormatStyle.SHORT);
        this.workoutRepository = workoutRepository;
        // These three registrations point the repositories back at this instance, and all of them
        // are undone in n().
        this.workoutRepository.helper = this;
        this.setRepository.setListener(this);
        this.rateListener.callback = this;

        // Runs only once here, so the date strings stay fixed to the day of construction unless
        // initDates runs again.
        initDates();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based while LocalDate expects 1 to 12, so monthOfYear 0
        // becomes month 1, January.
        LocalDate date = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        if (calendarRequest != null) {
            // Requests are matched by hash code and then by equals, so an unknown request, or a
            // different string with a colliding hash, does nothing.
            int hashCode = calendarRequest.hashCode();
            if (hashCode != -867146538) {
                if (hashCode != -362206041) {
                    if (hashCode == 1838678890 && calendarRequest.equals("calendar_diary_change_day")) {
                        mutableDateSelection.setValue(date);
                    }
                } else if (calendarRequest.equals("calendar_diary_edit")) {
                    // Uses the last action held by the dialog event; if none was ever set, nothing
                    // is launched or posted.
                    DiaryAction action = dialogState.getValue();
                    if (action != null) {
                        // Each edit runs as a coroutine launched on the global scope
                        switch (action.ordinal()) {
                            case 0:
                                // The lambda reads currentFragmentDate when the coroutine body
                                // starts, not at launch, and GlobalScope keeps the work running
                                // after this view model is discarded.
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SwitchDaysCoroutine(workoutRepository, currentFragmentDate, date).invoke((kotlin.coroutines.Continuation) c));
                                break;
                            case 1:
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CopyDayCoroutine(workoutRepository, currentFragmentDate, date).invoke((kotlin.coroutines.Continuation) c));
                                break;
                            case 2:
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MoveDayCoroutine(workoutRepository, currentFragmentDate, date).invoke((kotlin.coroutines.Continuation) c));
                                break;
                        }
                        // Posted right after launching, so observers may receive it before the
                        // coroutine has finished its work.
                        mutableEditSuccess.setValue(new EditSuccessEvent(action, date));
                    }
                }
            } else if (calendarRequest.equals("calendar_copy_group")) {
                // Reads clickedGroup directly, so it must be set before the picker is shown for
                // this request.
                setRepository.copyGroupToDate(clickedGroup, date);
            }
        } else {
            // The call throws UninitializedPropertyAccessException, so the throw after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("calendarRequest");
            throw null;
        }
    }

    @Override
    public void onComplete(BackupResult backupResult) {
        // With automatic cloud backup on, the result is not posted here; a premium status check
        // runs through a PremiumStatusHandler bound to this instance instead.
        if (connectivityChecker.isAutoCloudBackupEnabled()) {
            billingManager.checkPremiumStatus(new PremiumStatusHandler(this));
        } else {
            mutableMessage.setValue(backupResult);
        }
    }

    // Detaches this view model from the repositories it registered with
    @Override
    public void n() {
        workoutRepository.helper = null;
        setRepository.setListener(null);
        rateListener.callback = null;
    }

    public final void createGroup(String name, String newRestPeriod, boolean addExercisesLikeGroup) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Only the exact empty string falls back to the default name; a name made of spaces is
        // kept as given.
        String groupName = Intrinsics.areEqual(name, "") ? "Default group" : name;

        long newRestTime;
        try {
            // The rest period is text in minutes and becomes milliseconds: "1.5" gives 1.5 * 60 *
            // 1000 = 90000, fractions of a millisecond are truncated and negative values pass
            // through.
            newRestTime = (long) (Double.parseDouble(newRestPeriod) * 60 * 1000);
        } catch (NumberFormatException e) {
            // Text that is not a number, including an empty string, gives a rest time of 0.
            newRestTime = 0L;
        }

        // Copied into a final local because newRestTime is assigned in two branches, and the
        // lambda can only capture an effectively final variable.
        long restTime = newRestTime;
        // Adds the group in a coroutine launched on the global scope
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AddGroupToDay((kotlinx.coroutines.CoroutineScope) scope, workoutRepository, currentFragmentDate, groupName, restTime, addExercisesLikeGroup).run((kotlin.coroutines.Continuation) c));
    }

    public final void addSetsToGroup(long id) {
        // Each set is changed in place to carry the new group id before the whole list is saved in
        // one call; an empty list still reaches updateSetGroup.
        for (SetData setData : setsToAdd) {
            setData.setSetGroupId(id);
        }
        setRepository.updateSetGroup(setsToAdd);
    }

    public final LiveData<List<String>> getGroupNames() {
        // Returns the DAO's LiveData as it is; the check throws if the DAO returned null.
        LiveData<List<String>> observeNames = workoutRepository.groupDao.observeNames();
        Intrinsics.checkNotNullExpressionValue(observeNames, "groupDao.groupNames");
        return observeNames;
    }


    public final void initDates() {
        // LocalDate.now uses the system default time zone.
        currentDate = LocalDate.now();

        // toString gives ISO-8601 text of the form yyyy-MM-dd; plusDays and minusDays below roll
        // over month and year ends.
        currentDateText = currentDate.toString();

        tomorrowDateText = currentDate.plusDays(1).toString();
        yesterdayDateText = currentDate.minusDays(1).toString();
    }

    public final void setCalendarRequest(String calendarRequest) {
        this.calendarRequest = calendarRequest;
    }

    public final LocalDate getCurrentFragmentDate() {
        LocalDate localDate = currentFragmentDate;
        if (localDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragmentDate");
            throw null;
        }
        return localDate;
    }

    public final void setCurrentFragmentDate(LocalDate localDate) {
        // A null date is rejected with an exception instead of being stored.
        Intrinsics.checkNotNullParameter(localDate, "<set-?>");
        currentFragmentDate = localDate;
    }

    @Override
    public void onDateSelected(long newGroupId) {
        if (awaitingGroupId) {
            awaitingGroupId = false;
            addSetsToGroup(newGroupId);
        }
    }

    @Override
    public void refresh() {
        mutableRefresh.setValue(false);
    }

    @Override
    public void setDate(LocalDate date) {
        // Reuses the edit-success stream with COPY_GROUP as its type, so observers tell this case
        // apart by that type.
        mutableEditSuccess.setValue(new EditSuccessEvent(DiaryAction.COPY_GROUP, date));
    }

    @Override
    public void clearSelection() {
        mutableShowLoading.setValue(true);
    }

    @Override
    public void dismissDialog() {
        // Nothing is posted while deleteBlocked is true; otherwise deletedGroup is posted even if
        // it is still null.
        if (!deleteBlocked) {
            mutableDeletedGroup.setValue(deletedGroup);
        }
    }

    /**
     * This getter and the four below throw UninitializedPropertyAccessException while their field
     * is null; the return null after each call is never reached.
     */
    public final List<WorkoutWithSets> getActiveFlexPrograms() {
        // The unchecked cast only narrows the element type for reading.
        List<WorkoutWithSets> list = (List<WorkoutWithSets>) activeFlexPrograms;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activeFlexPrograms");
        return null;
    }

    public final AmrapHistoryInfo getAmrapHistoryInfo() {
        AmrapHistoryInfo amrapHistoryInfo2 = amrapHistoryInfo;
        if (amrapHistoryInfo2 != null) {
            return amrapHistoryInfo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amrapHistoryInfo");
        return null;
    }

    public final ExerciseData getClickedExercise() {
        ExerciseData exerciseData = clickedExercise;
        if (exerciseData != null) {
            return exerciseData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickedExercise");
        return null;
    }

    public final SetGroup getClickedGroup() {
        SetGroup setGroup = clickedGroup;
        if (setGroup != null) {
            return setGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
        return null;
    }

    public final SetWithExercise getClickedSetWithExercise() {
        SetWithExercise setWithExercise = clickedSetWithExercise;
        if (setWithExercise != null) {
            return setWithExercise;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickedSetWithExercise");
        return null;
    }


    /**
     * Value holder whose instances compare equal only when all three fields match.
     */
    public static final class AmrapHistoryInfo {
        public final long exerciseId;
        public final int exerciseType;
        public final double weight;

        public AmrapHistoryInfo(long exerciseId, int exerciseType, double weight) {
            this.exerciseId = exerciseId;
            this.exerciseType = exerciseType;
            this.weight = weight;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AmrapHistoryInfo) {
                    AmrapHistoryInfo amrapHistoryInfo = (AmrapHistoryInfo) other;
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // unlike ==.
                    if (this.exerciseId == amrapHistoryInfo.exerciseId && this.exerciseType == amrapHistoryInfo.exerciseType && Double.compare(this.weight, amrapHistoryInfo.weight) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with the multiplier 31; Double.hashCode agrees with
            // Double.compare, so equal instances hash alike.
            return (((Long.valueOf(exerciseId).hashCode() * 31) + Integer.valueOf(exerciseType).hashCode()) * 31)
                    + Double.valueOf(weight).hashCode();
        }


        public String toString() {
            return "AmrapHistoryInfo(exerciseId=" + exerciseId + ", exerciseType=" + exerciseType + ", weight=" + weight + ")";
        }
    }

    public interface IntListener {
        void onValueSelected(int value);
    }

    public enum FabMode {
        FAB,
        GROUP
    }

    public enum GroupKind {
        DEFAULT,
        CUSTOM
    }

    /**
     * Value holder pairing a diary action with its target date; the constructor accepts null for
     * either field.
     */
    public static final class EditSuccessEvent {
        public final DiaryAction type;
        public final LocalDate date;

        public EditSuccessEvent(DiaryAction type, LocalDate date) {
            this.type = type;
            this.date = date;
        }


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EditSuccessEvent) {
                    EditSuccessEvent editSuccessEvent = (EditSuccessEvent) other;
                    // Intrinsics.areEqual is null-safe, so two events whose matching fields are
                    // both null compare equal.
                    if (Intrinsics.areEqual(this.type, editSuccessEvent.type) && Intrinsics.areEqual(this.date, editSuccessEvent.date)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DiaryAction diaryAction = this.type;
            // A null field adds 0 to the hash, which keeps it in line with the null-safe equals.
            int hashCode = (diaryAction != null ? diaryAction.hashCode() : 0) * 31;
            LocalDate localDate = this.date;
            return hashCode + (localDate != null ? localDate.hashCode() : 0);
        }


        public String toString() {
            StringBuilder m = new StringBuilder("EditSuccessEvent(type=")
                    .append(this.type)
                    .append(", date=")
                    .append(this.date);
            m.append(")");
            return m.toString();
        }
    }
}
