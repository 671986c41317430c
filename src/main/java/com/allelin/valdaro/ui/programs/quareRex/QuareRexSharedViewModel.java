/*
 * Holds editor state shared between screens: edit flags, the selected day, group and week, and
 * lazily created LiveData holders for the day and group. It also holds one-shot events for
 * exercise picks, sort direction and loading. Adding and editing sets reads the current group or
 * the edited set data, then writes through the repository in coroutines launched on GlobalScope.
 * observeDaysAndWeeks joins two database streams into combinedWeeks, the weeks still free for a
 * new day. It reads editableProgramId only when it is called.
 */
package com.allelin.valdaro.ui.programs.quareRex;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

import app.programs.adder2.AddSetCoroutine;
import app.programs.adder2.EditProgramSetAction;
import app.programs.adder2.OriginAndEditableIds;
import app.programs.adder2.QuareRexRepository;

import app.pager.coroutines.QuareRexPagerRepository;

import app.di.QuareRexEditSetData;

import messages.ProgramSetMessage;

import com.allelin.valdaro.ui.diary.SortDirection;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class QuareRexSharedViewModel extends ViewModel {
    public final QuareRexRepository repository;
    public final QuareRexPagerRepository database;
    public boolean isEditingDay;
    public boolean isEditingSet;
    public boolean isEditingGroup;
    public ProgramDayWithGroupsWithSetsAndExercise selectedDay;
    public ProgramGroupWithSetsAndExercise selectedGroup;
    public QuareRexEditSetData editState;
    public int selectedWeek;
    public final OriginAndEditableIds programArgs;
    public String searchQuery;
    /**
     * Emits the week numbers that have no days yet; it stays empty until both sources have
     * delivered a value.
     */
    public final MediatorLiveData<List<Integer>> combinedWeeks;
    /**
     * Created on first getDayState call by DayStateInitializer; later calls return that same
     * instance.
     */
    public final Lazy dayState$delegate;
    public final Lazy groupState$delegate;
    /**
     * Exposed read-only as selectedExercise, which is the same object; the same pattern holds for
     * diaryEntry and loading below.
     */
    public final SingleLiveEvent<ExerciseData> exerciseMutable;
    public final LiveData<ExerciseData> selectedExercise;
    public final SingleLiveEvent<SortDirection> diaryEntryMutable;
    public final LiveData<SortDirection> diaryEntry;
    public final SingleLiveEvent<Boolean> loadingMutable;
    public final LiveData<Boolean> loading;
    public int pickerWeekRequest;
    public String programName = "";

    // The pager is shown again (restored state): its adapter is set anew when the weeks come
    public final void onPagerRestored() {
        isEditingSet = true;
    }

    // Weeks from 1 up to the week count, minus the weeks already present
    public static final List buildAvailableWeeks(QuareRexSharedViewModel model, LiveData weeksWithDays, LiveData weekCount) {
        // Returns an empty list while either source has no value yet, so partial data never
        // produces a week list.
        List usedWeeks = (List) weeksWithDays.getValue();
        Integer weeks = (Integer) weekCount.getValue();
        ArrayList availableWeeks = new ArrayList<>();
        if (weeks != null && usedWeeks != null) {
            // IntRange is inclusive, so a count of 4 gives 1..4; a count of 0 or less gives no
            // weeks.
            CollectionsKt.addAll(availableWeeks, new IntRange(1, weeks));
            // With count 4 and used weeks [2, 3], the result is [1, 4]; removeAll also drops
            // repeated entries.
            availableWeeks.removeAll(usedWeeks);
        }
        return availableWeeks;
    }

    public final MutableLiveData<ProgramDayWithGroupsWithSetsAndExercise> getDayState() {
        return (MutableLiveData) dayState$delegate.getValue();
    }
    public final MutableLiveData<ProgramGroupWithSetsAndExercise> getGroupState() {
        return (MutableLiveData) groupState$delegate.getValue();
    }

    public final void addSetToGroup(ProgramSetMessage message) {
        MutableLiveData<ProgramGroupWithSetsAndExercise> state = getGroupState();
        // Nothing is launched when no group is selected or the group has no programGroup; the call
        // is silently ignored.
        ProgramGroupWithSetsAndExercise group = state.getValue();
        if (group != null) {
            ProgramGroupData programGroup = group.programGroup;
            if (programGroup != null) {
                long groupId = programGroup.getId();
                // The coroutine runs in GlobalScope, not a scope bound to this ViewModel, so it is
                // not cancelled when the ViewModel is cleared.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> new AddSetCoroutine(repository, groupId, message).run(scope, c));
            }
        }
    }

    public final void updateSet(ProgramSetMessage message) {
        // message.item must be a ProgramSetWithExercise, or the cast throws ClassCastException
        // before anything is changed.
        ProgramSetData setData = ((ProgramSetWithExercise) message.item).setData;
        // The message carries a percentage, while storage keeps a fraction: 75 becomes 0.75.
        double modifier = message.modifierPercent / 100.0;
        // The set data object is changed in place, so anything already holding it sees the new
        // values before the database write finishes.
        setData.setReps(message.reps);
        setData.setSets(message.sets);
        setData.setModifier(modifier);
        setData.setAmrap(message.amrap);
        setData.setAdditionalWeight(message.additionalWeight);
        setData.setOptional(message.optional);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EditProgramSetAction(repository, setData, null));
    }

    public final void observeDaysAndWeeks() {
        long programId = programArgs.editableProgramId;
        // Both streams use the program id as it is at call time.
        LiveData weeksWithDays = database.programDayDao.getFullWeeksLiveData(programId);
        LiveData weeks = database.observeWeeks(programArgs.editableProgramId);
        // Either source triggers a full recompute from both current values, so the order in which
        // they arrive does not matter.
        combinedWeeks.addSource(weeksWithDays, new Observer() {
            @Override
            public void onChanged(Object o) {
                combinedWeeks.setValue(buildAvailableWeeks(QuareRexSharedViewModel.this, weeksWithDays, weeks));
            }
        });
        combinedWeeks.addSource(weeks, new Observer() {
            @Override
            public void onChanged(Object o) {
                combinedWeeks.setValue(buildAvailableWeeks(QuareRexSharedViewModel.this, weeksWithDays, weeks));
            }
        });
    }
    public QuareRexSharedViewModel(QuareRexRepository repository, QuareRexPagerRepository database) {
        this.repository = repository;
        this.database = database;
        // Both ids start at zero and hold those values until something outside this class changes
        // them.
        programArgs = new OriginAndEditableIds(0L, 0L);
        searchQuery = "";
        this.combinedWeeks = new MediatorLiveData<List<Integer>>();
        dayState$delegate = LazyKt.lazy(DayStateInitializer.INSTANCE);
        groupState$delegate = LazyKt.lazy(GroupStateInitializer.INSTANCE);
        exerciseMutable = new SingleLiveEvent<ExerciseData>();
        selectedExercise = exerciseMutable;
        diaryEntryMutable = new SingleLiveEvent<SortDirection>();
        diaryEntry = diaryEntryMutable;
        loadingMutable = new SingleLiveEvent<Boolean>();
        loading = loadingMutable;
    }
}
