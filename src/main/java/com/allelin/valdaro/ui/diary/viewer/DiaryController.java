/*
 * Turns one diary day into an Epoxy list. A 24dp spacer comes first while the rest timer runs.
 * Then each set group gets a header, an empty-group hint when it has no sets, and, if expanded,
 * its sorted sets with separators between superset rounds. A 75dp spacer ends the list. Most
 * setters store a value and request a rebuild. Row clicks reach one optional SetActionListener,
 * and building AMRAP rows pushes derived record values back through it during buildModels.
 */
package com.allelin.valdaro.ui.diary.viewer;

import app.epoxy.models.AddProgramEmptyItemModel_;
import app.epoxy.models.AmrapSetItemModel_;
import app.epoxy.models.BlankFooter24dpModel_;
import app.epoxy.models.BlankFooter75dpModel_;
import app.epoxy.models.SetHeaderModel_;
import app.epoxy.models.SetItemModel_;
import app.epoxy.models.SupersetSeparatorModel_;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import app.di.PositionFilter;
import app.di.ProgressionScaler;
import app.di.SetOrderer;
import app.di.WeightCountKey;

public class DiaryController extends EpoxyController {
    /**
     * Empty until setSetGroups is called, so an early build yields only the spacers.
     */
    private List<SetGroupWithSetsAndExercise> groups = Collections.emptyList();

    private Context context;

    private ProgressionScaler calc;

    private SetOrderer supersetManager;

    private SetActionListener listener = null;

    /**
     * Part of the header and set model ids; setDate does not request a rebuild, so a new date
     * takes effect on the next build.
     */
    private String date;

    /**
     * Stored one rep max weight per exercise id, read by getOneRmText.
     */
    private Map<Long, Double> oneRepMaxes = Collections.emptyMap();

    /**
     * Best rep count per exercise and weight, read by getRepRecordReps.
     */
    private Map<WeightCountKey, Integer> repRecords = Collections.emptyMap();

    /**
     * Bumped on every build so the footer gets a new id each time.
     */
    private int idCounter = 1;

    /**
     * In edit mode, row taps select sets and weight taps request edits instead of opening sets or
     * the plate calculator.
     */
    private boolean isEditModeActive = false;

    private boolean hasToShowAnimation = false;

    /**
     * When true, the blank header model is added at the top of the list.
     */
    private boolean isRestTimerActive = false;

    /**
     * Shown for type 1 exercises and in the one rep max texts; empty until set.
     */
    private String weightUnit = "";

    private String distanceUnit = "";

    /**
     * Callbacks for row interactions; the last two are also invoked while models are built, not
     * only on user action.
     */
    public interface SetActionListener {
        void onSetSelected(SetData setData);

        void onSetOpened(SetWithExercise setData);

        void onSetEditRequested(SetData setData);

        void onSetGroupMenuRequested(SetGroup setGroup, List<SetWithExercise> setList, View sender);

        void onSetGroupToggled(SetGroup setGroup);

        /**
         * defaultRestTimerTime is the owning group's rest time.
         */
        void onSetCompletedChanged(SetData setData, long defaultRestTimerTime);

        void onExerciseInfoRequested(DiarySharedViewModel.AmrapHistoryInfo amrapHistoryInfo);

        void onPlateCalcRequested(double weight);

        void onSetNoteRequested(SetWithExercise set);

        /**
         * Receives the estimated reps needed at the set's weight to match the stored one rep max,
         * never below 1.
         */
        void onOneRepMaxCalculated(int setId, int maxReps);

        /**
         * Receives the stored rep record plus one, the count needed to beat it.
         */
        void onRepRecordComputed(int setId, int recordReps);
    }

    /**
     * calc supplies scaleByFactor for the one rep max texts; supersetManager supplies distinct
     * exercise ids for the superset separators.
     */
    public DiaryController(Context context, ProgressionScaler calc, SetOrderer supersetManager) {
        super();
        this.context = context;
        this.calc = calc;
        this.supersetManager = supersetManager;
    }

    @Override
    public void buildModels() {
        // Runs before the group loop so the spacer stays the first row.
        if (isRestTimerActive) {
            addEmptyHeader();
        }

        for (SetGroupWithSetsAndExercise group : groups) {
            buildSetHeader(group);
            // The header is built even for an empty group, and the hint shows whether or not the
            // group is expanded.
            if (group.setList.isEmpty()) {
                buildEmptyGroupText(group.setGroup.getGroupId());
            }

            if (group.setGroup.isExpanded()) {
                if (group.setGroup.isSupersetGroup()) {
                    // Set positions after which a separator goes; empty when the group has only
                    // one exercise.
                    List<Integer> endPositions = getSupersetEndPositions(group.getSortedSetList());

                    // delete last element in list which already corresponds to the last supersetAdapter item
                    if (!endPositions.isEmpty()) {
                        // The isEmpty guard matters because the helper may return the immutable
                        // Collections.emptyList. Passing an Integer object selects remove(Object),
                        // which drops the first element equal to that value rather than an index.
                        endPositions.remove(endPositions.get(endPositions.size() - 1));
                    }

                    for (SetWithExercise item : group.getSortedSetList()) {
                        buildSet(item, group);

                        // Matches set positions, not list indexes; the separator id reuses the set
                        // id, so it stays stable across rebuilds.
                        if (endPositions.contains(item.setData.getPosition())) {
                            SupersetSeparatorModel_ superSeparator = new SupersetSeparatorModel_();
                            superSeparator.id("supersetDivider", item.setData.getId());
                            superSeparator.addTo(this);
                        }
                    }
                } else {
                    for (SetWithExercise item : group.getSortedSetList()) {
                        buildSet(item, group);
                    }
                }
            }
        }
        // Always added last, even when groups is empty.
        buildFooter();
    }

    /**
     * Set the reference date corresponding to the shown data.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setListener(SetActionListener listener) {
        this.listener = listener;
    }

    /**
     * Afterwards every handler and both record callbacks do nothing.
     */
    public void removeListener() {
        listener = null;
    }

    public void setSetGroups(List<SetGroupWithSetsAndExercise> list) {
        // Keeps the passed list itself; getGroups hands back the same reference.
        groups = list;
        requestModelBuild();
    }

    public List<SetGroupWithSetsAndExercise> getGroups() {
        return groups;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
        requestModelBuild();
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
        requestModelBuild();
    }

    public void setOneRepMaxes(Map<Long, Double> oneRepMaxes) {
        this.oneRepMaxes = oneRepMaxes;
        requestModelBuild();
    }

    public void setRepRecords(Map<WeightCountKey, Integer> repRecords) {
        this.repRecords = repRecords;
        requestModelBuild();
    }

    public void setEditModeState(boolean state) {
        isEditModeActive = state;
        requestModelBuild();
    }

    public void setEditModeAnimationState(boolean state) {
        hasToShowAnimation = state;
        requestModelBuild();
    }

    public void setRestTimerActive(boolean active) {
        isRestTimerActive = active;
        requestModelBuild();
    }

    /**
     * Returns a drawable id: the collapse arrow when expanded, the expand arrow when collapsed.
     */
    private int setExpandButtonImage(SetGroupWithSetsAndExercise data) {
        if (data.setGroup.isExpanded()) {
            return R.drawable.ic_expand_less_white_24dp;
        } else {
            return R.drawable.ic_expand_more_white_24dp;
        }
    }

    /**
     * Only exercise type 1 gets the plate calculator, the same type that shows the weight unit.
     */
    private boolean getPlateCalcEnabledStatus(ExerciseData data) {
        return data.getType() == 1;
    }

    private void buildSet(SetWithExercise set, SetGroupWithSetsAndExercise setGroup) {
        // AMRAP sets get the richer row with record texts; all other sets get the plain set row.
        if (set.setData.isAmrap()) {
            buildAmrapSet(set, setGroup);
        } else {
            buildRegularSet(set, setGroup);
        }
    }

    private void buildSetHeader(SetGroupWithSetsAndExercise data) {
        // The id combines date and group id, so headers of different days differ; the overflow
        // handler reads the group from the model at click time.
        new SetHeaderModel_() // Compulsory
                .id("group" + date, data.setGroup.getGroupId()) // Compulsory
                .group(data)
                .headerText(data.setGroup.getGroupName())
                .expandedButtonImageId(setExpandButtonImage(data))
                .isSuperset(data.setGroup.isSupersetGroup())
                .expandListener(view -> this.handleSetGroupExpandClick(data, view))
                .overflowListener((model, parentView, clickedView, position) -> this.handleSetGroupMenuClick(model.group(), clickedView))
                .addTo(this);
    }

    private void buildEmptyGroupText(long groupId) {
        new AddProgramEmptyItemModel_() // Compulsory
                .id("empty_group", groupId) // Compulsory
                .value(context.getString(R.string.empty_diary_group))
                .addTo(this);
    }

    private void buildRegularSet(SetWithExercise set, SetGroupWithSetsAndExercise group) {
        // Reads the first entry of set.exercise, so each set needs at least one exercise or
        // building throws. The id shares the "set" plus date prefix with AMRAP rows and is keyed
        // by set id.
        new SetItemModel_() // Compulsory
                .id("set" + date, set.setData.getId()) // Compulsory
                .setData(set)
                .setGroup(group)
                .exerciseName(set.exercise.get(0).getName())
                .setType(set.exercise.get(0).getType())
                .unit(getUnit(set.exercise.get(0).getType()))
                .plateCalcEnabled(getPlateCalcEnabledStatus(set.exercise.get(0)))
                .checked(set.setData.isCompleted())
                .note(set.setData.getNote())
                .optional(set.setData.isOptional())
                .editMode(isEditModeActive)
                .animate(hasToShowAnimation)
                .editListener(view -> {
                    // Edit mode selects the set; otherwise the tap opens it.
                    if (isEditModeActive) {
                        if (listener != null) {
                            listener.onSetSelected(set.setData);
                        }
                    } else {
                        if (listener != null) {
                            listener.onSetOpened(set);
                        }
                    }
                })
                .setCompleteListener((buttonView, isChecked) -> handleRegularSetCompletedChanged(set, group, buttonView, isChecked))
                .plateCalcListener(view -> handleRegularSetWeightClick(set, view))
                .showNoteListener(view -> handleRegularNoteClick(set, view))
                .addTo(this);
    }

    private void buildAmrapSet(SetWithExercise set, SetGroupWithSetsAndExercise group) {
        // The record texts computed below call listener callbacks as a side effect.
        new AmrapSetItemModel_() // Compulsory
                .id("set" + date, set.setData.getId()) // Compulsory
                .set(set)
                .setGroup(group)
                .completed(set.setData.isCompleted())
                .onEditClickListener(view -> handleAmrapSetClick(set, view))
                .exerciseName(set.exercise.get(0).getName())
                .setType(set.exercise.get(0).getType())
                .weightUnit(getUnit(set.exercise.get(0).getType()))
                .setNumber(set.setData.getReps())
                .weight(set.setData.getWeight())
                .note(set.setData.getNote())
                .optionalText(getOneRmText(set))
                .repsText(getRepRecordText(set))
                .plateCalculatorEnabled(getPlateCalcEnabledStatus(set.exercise.get(0)))
                .showOneRepMaxTrophy(set.setData.isOneRepMaxRecord())
                .showRepsTrophy(set.setData.isRepRecord())
                .showOptionalText(set.setData.isOptional())
                .deleteMode(isEditModeActive)
                .animate(hasToShowAnimation)
                .onSetCompletedListener((buttonView, isChecked) -> handleAmrapCompletedChanged(set, group, buttonView, isChecked))
                .onPlateCalculatorClickListener(view -> handleAmrapWeightClick(set, view))
                .onShowNoteClickListener(view -> handleAmrapNoteClick(set, view))
                .onInfoClickListener(view -> handleJalviTraClick(set, view))
                .addTo(this);
    }

    private String getUnit(int setType) {
        // Type 1 uses the weight unit, 4 the short minutes string and 3 the distance unit; any
        // other type, including 2, gets an empty string.
        switch (setType) {
            case 1:
                return weightUnit;
            case 4:
                return context.getString(R.string.minutes_short);
            case 3:
                return distanceUnit;
        }
        return "";
    }

    private String getOneRmText(SetWithExercise set) {
        // Stays 1 when there is no stored max or it is zero.
        int oneRepMax = 1;
        Double oneRepMaxWeight = oneRepMaxes.get(set.exercise.get(0).getId());
        String maxWeightUnit = weightUnit;

        if (!set.setData.isCompleted()) {
            if (oneRepMaxWeight != null && oneRepMaxWeight != 0.0) {
                double weight = set.setData.getWeight();
                // estimate the reps needed at this weight to reach the stored one rep max, then correct by one rep
                oneRepMax = MathKt.roundToInt((oneRepMaxWeight / weight - 1) * 30) + 1;
                // A stored max at or below the set weight gives a non-positive estimate, clamped
                // to 1; for example, 80 against weight 100 gives -6 + 1 = -5, then 1.
                if (oneRepMax <= 0) {
                    oneRepMax = 1;
                } else if (calc.scaleByFactor(weight, oneRepMax) < oneRepMaxWeight) {
                    oneRepMax++;
                } else if (calc.scaleByFactor(weight, oneRepMax - 1) > oneRepMaxWeight) {
                    oneRepMax--;
                }
            }
            // This only makes the formatted text show 0.0 instead of null.
            if (oneRepMaxWeight == null) {
                oneRepMaxWeight = 0.0;
            }
            // Reported on every build of an incomplete AMRAP row.
            if (listener != null) {
                listener.onOneRepMaxCalculated(set.setData.getId(), oneRepMax);
            }
            return context.getString(R.string.amrap_one_rep_max, oneRepMax, getRepString(oneRepMax), oneRepMaxWeight, maxWeightUnit);
        } else {
            // For a completed set with a stored max, shows the estimate from the set's actual
            // weight and reps; without a stored max it falls through to 0.0.
            if (oneRepMaxWeight != null) {
                return context.getString(R.string.amrap_one_rep_max_completed, calc.scaleByFactor(set.setData.getWeight(), set.setData.getReps()), maxWeightUnit);
            }
        }
        return context.getString(R.string.amrap_one_rep_max_completed, 0.0, maxWeightUnit);
    }

    private String getRepString(int repCount) {
        // Only exactly one is singular; zero uses the plural.
        if (repCount == 1) {
            return context.getString(R.string.amrap_text_rep);
        }
        return context.getString(R.string.amrap_text_reps);
    }

    private String getRepRecordText(SetWithExercise set) {
        int reps = getRepRecordReps(set.setData);
        String maxWeightUnit = weightUnit;

        // Before completion the row shows the target, one above the record, so a record of 8 reads
        // as 9. After completion it shows the stored record, not the set's own reps. Type 2 shows
        // reps alone; other types add weight and unit.
        if (!set.setData.isCompleted()) {
            return context.getString(R.string.amrap_reps, reps + 1, getRepString(reps + 1));
        } else {
            if (set.exercise.get(0).getType() == 2) {
                return context.getString(R.string.amrap_reps_completed_bw, reps);
            } else {
                return context.getString(R.string.amrap_reps_completed, set.setData.getWeight(), maxWeightUnit, reps);
            }
        }
    }

    private int getRepRecordReps(SetData setData) {
        // Records are looked up per exercise id and exact weight, so each weight has its own
        // record through WeightCountKey equality.
        WeightCountKey key = new WeightCountKey(setData.getExerciseId(), setData.getWeight());
        Integer reps = null;
        if (repRecords.containsKey(key)) {
            reps = repRecords.get(key);
        }
        // A missing key and a null value both count as a record of 0.
        if (reps == null) {
            reps = 0;
        }
        if (listener != null) {
            // Fires on every call, including from the completed-set text.
            listener.onRepRecordComputed(setData.getId(), reps + 1);
        }
        return reps;
    }

    private void handleSetGroupMenuClick(SetGroupWithSetsAndExercise group, View view) {
        if (listener != null) {
            listener.onSetGroupMenuRequested(group.setGroup, group.setList, view);
        }
    }

    private void handleSetGroupExpandClick(SetGroupWithSetsAndExercise setWithExercise, View view) {
        if (listener != null) {
            listener.onSetGroupToggled(setWithExercise.setGroup);
        }
    }

    private void handleRegularNoteClick(SetWithExercise data, View view) {
        if (listener != null) {
            listener.onSetNoteRequested(data);
        }
    }

    private void handleRegularSetWeightClick(SetWithExercise data, View view) {
        // Outside edit mode only type 1 opens the plate calculator; in edit mode any type requests
        // an edit; otherwise nothing happens.
        if (listener != null && !isEditModeActive && data.exercise.get(0).getType() == 1) {
            listener.onPlateCalcRequested(data.setData.getWeight());
        } else if (listener != null && isEditModeActive) {
            listener.onSetEditRequested(data.setData);
        }
    }

    private void handleAmrapWeightClick(SetWithExercise data, View view) {
        // Same rules as for regular rows.
        if (listener != null && !isEditModeActive && data.exercise.get(0).getType() == 1) {
            listener.onPlateCalcRequested(data.setData.getWeight());
        } else if (listener != null && isEditModeActive) {
            listener.onSetEditRequested(data.setData);
        }
    }

    private void handleAmrapNoteClick(SetWithExercise data, View view) {
        if (listener != null) {
            listener.onSetNoteRequested(data);
        }
    }

    private void handleRegularSetCompletedChanged(SetWithExercise set, SetGroupWithSetsAndExercise data, CompoundButton buttonView, boolean isChecked) {
        // Calling setChecked from code, for example while binding the checked state, fires this
        // listener too; only a pressed button counts as a user toggle. isChecked is unused, and
        // the listener gets the set and the group rest time.
        if (!buttonView.isPressed()) {
            return;
        }
        if (listener != null) {
            listener.onSetCompletedChanged(set.setData, data.setGroup.getRestTime());
        }
    }

    private void handleAmrapCompletedChanged(SetWithExercise set, SetGroupWithSetsAndExercise data, CompoundButton buttonView, boolean isChecked) {
        // Same pressed filter as for regular rows.
        if (!buttonView.isPressed()) {
            return;
        }
        if (listener != null) {
            listener.onSetCompletedChanged(set.setData, data.setGroup.getRestTime());
        }
    }

    private void handleAmrapSetClick(SetWithExercise set, View view) {
        // Same select-or-open rule as the regular row's edit listener.
        if (listener != null) {
            if (isEditModeActive) {
                listener.onSetSelected(set.setData);
            } else {
                listener.onSetOpened(set);
            }
        }
    }

    private void handleJalviTraClick(SetWithExercise data, View view) {
        if (listener != null) {
            // Carries the first exercise's id and type together with the set's weight.
            listener.onExerciseInfoRequested(new DiarySharedViewModel.AmrapHistoryInfo(data.exercise.get(0).getId(), data.exercise.get(0).getType(), data.setData.getWeight()));
        }
    }

    private void addEmptyHeader() {
        // A fixed id, so at most one such header per build.
        new BlankFooter24dpModel_()
                .id("blank_header", 1)
                .addTo(this);
    }

    private void buildFooter() {
        idCounter++;
        new BlankFooter75dpModel_()
                .id("footer", idCounter)
                .addTo(this);
    }

    private List<Integer> getSupersetEndPositions(List<SetWithExercise> setList) {
        // Collects the SetData into a new list so that matches can be removed without touching the
        // caller's list.
        List<SetData> setDataList = new ArrayList<>();
        for (SetWithExercise set : setList) {
            setDataList.add(set.setData);
        }

        // Copied into an ArrayList so ids can be dropped while searching.
        List<Long> existingExercises = new ArrayList<>(supersetManager.getDistinctExerciseIds(setDataList));

        // A single distinct exercise means no superset rounds, so there are no separators.
        if (existingExercises.size() != 1) {
            List<Integer> setEnds = new ArrayList<>();
            while (!setDataList.isEmpty()) {
                if (!existingExercises.isEmpty()) {
                    // Finds the first set of the last remaining exercise id, records its position,
                    // and lets PositionFilter remove the matching sets before repeating. When no
                    // set of that id remains, the id is dropped and the next last one is tried;
                    // with ids [7, 9], sets of 9 are searched until none are left, then sets of 7.
                    SetData item = CollectionsKt.firstOrNull(setDataList, (set) ->
                            set.getExerciseId() == CollectionsKt.last(existingExercises));
                    if (item != null) {
                        setEnds.add(item.getPosition());
                        CollectionsKt.removeAll(setDataList, new PositionFilter(item));
                    } else {
                        existingExercises.remove(CollectionsKt.last(existingExercises));
                    }
                } else {
                    // If sets remain but no ids are left to match, it gives up and returns no
                    // separators at all.
                    return Collections.emptyList();
                }
            }
            return setEnds;
        } else {
            return Collections.emptyList();
        }
    }
}
