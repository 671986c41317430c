/*
 * Builds the Epoxy model list for the program editor from a sorted list of days. Each day gets a
 * header; its groups appear only while the day is expanded, and each group's sets only while the
 * group is expanded. Placeholder text stands in for empty levels, and a blank footer ends the
 * list. Click callbacks on every model are forwarded to an optional Listener. setDayList stores
 * the list and schedules a rebuild.
 */
package com.allelin.valdaro.ui.programs.quareRex.editor;

import app.epoxy.models.AddProgramDayHeaderModel_;
import app.epoxy.models.AddProgramGroupHeaderModel_;
import app.epoxy.models.AddProgramEmptyItemModel_;
import app.epoxy.models.AddProgramSetItemModel_;
import app.epoxy.models.SetExerciseModel_;
import app.epoxy.models.BlankFooter300dpModel_;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.utils.App;

import util.NetworkUtils;

import app.di.MinutesWithSeconds;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QuareRexController extends EpoxyController {

    /**
     * Sorted in place on every build, so the list must be mutable; the caller's list is reordered
     * as well, because setDayList keeps the reference.
     */
    private List<ProgramDayWithGroupsWithSetsAndExercise> dayList = Collections.emptyList();

    /**
     * While null, every click on a built model is ignored.
     */
    private Listener listener = null;

    public interface Listener {
        void onDayClicked(long programDayId, int week);
        void onSetClicked(long programGroupId, long programSetId);
        void onSetDataClicked(ProgramSetData set);
        void onSetLongClicked(ProgramSetWithExercise set);
        void onDayMenuClicked(ProgramDayData day);
        void onGroupMenuClicked(ProgramGroupData group);
        void onDayToggleClicked(ProgramDayWithGroupsWithSetsAndExercise dayList, View view);
        void onGroupClicked(ProgramGroupWithSetsAndExercise day);
        void onGroupToggleClicked(ProgramGroupWithSetsAndExercise day, View view);
    }

    /**
     * Never reset, so each placeholder gets a fresh id on each build, and placeholder ids never
     * repeat within this controller.
     */
    private int idCounter = 0;

    private Context context;

    private String unit;

    public QuareRexController(SharedPreferences settings, Context context) {
        // Read once at construction; a later change to the "weight" setting is not picked up by
        // this controller.
        unit = settings.getString("weight", "");
        this.context = context;
    }

    @Override
    public void buildModels() {

        // Days, and then each day's groups, must be Comparable; their ordering decides the order
        // of the headers.
        Collections.sort(dayList);

        if (dayList.isEmpty()) {
            addEmptyText(context.getString(R.string.add_program_no_days));
        } else {

            for (ProgramDayWithGroupsWithSetsAndExercise day : dayList) {

                Collections.sort(day.groupWithSets);

                buildDayHeader(day);

                // The "no groups" text appears even when the day is collapsed; groups are listed
                // only when the day is expanded.
                if (day.groupWithSets.isEmpty()) {
                    addEmptyText(context.getString(R.string.add_program_no_groups));
                } else if (day.day.isExpanded()) {
                    for (ProgramGroupWithSetsAndExercise group : day.getSortedList()) {
                        buildGroupHeader(group, day);
                        if (group.programSets.isEmpty()) {
                            addEmptyText(context.getString(R.string.add_program_no_sets));
                        } else if (group.programGroup.isExpanded()) {
                            for (ProgramSetWithExercise set : group.getSortedSetList()) {
                                buildSetItem(set, day, group);
                            }
                        }
                    }
                }
            }
            // The footer is added only when at least one day exists.
            buildFooter();
        }
    }

    private void buildSetItem(final ProgramSetWithExercise set,
                              final ProgramDayWithGroupsWithSetsAndExercise day,
                              final ProgramGroupWithSetsAndExercise group) {
        ProgramSetData setData = set.setData;
        new AddProgramSetItemModel_()
                .id("set", setData.getId())
                .exerciseName(set.exercise.get(0).getName())
                .setDetails(buildSetDetails(set))
                .setType(getSetType(set.setData))
                .programSet(set)
                .programGroup(group)
                .programDay(day)
                .deleteSetListener(v -> {
                    if (listener != null) {
                        listener.onSetClicked(group.programGroup.getId(), set.setData.getId());
                    }
                })
                .editSetListener(v -> {
                    if (listener != null) {
                        listener.onSetLongClicked(set);
                    }
                })
                .copySetListener(v -> {
                    if (listener != null) {
                        listener.onSetDataClicked(set.setData);
                    }
                })
                .addTo(this);

    }

    private boolean getLinkVisibility(ProgramSetWithExercise set,
                                      ProgramGroupWithSetsAndExercise group) {
        // True for every set except the last one in the group; with three sets, indices 0 and 1
        // give true and index 2 gives false.
        return group.programSets.indexOf(set) != group.programSets.size() - 1;
    }

    private String buildSetDetails(ProgramSetWithExercise setWithExercise) {

        ProgramSetData setData = setWithExercise.setData;

        // Type 1 with a modifier and no extra weight: sets 3, reps 5, modifier 0.75 give "3 x 5 @
        // 75%".
        if (setWithExercise.exercise.get(0).getType() == 1 &&
                setWithExercise.setData.getAdditionalWeight() == 0 &&
                setWithExercise.setData.getModifier() != 0) {
            return String.format(Locale.ROOT, "%d x %d @ %.0f%%", setData.getSets(), setData.getReps(), setData.getModifier()*100);
        } else if (setWithExercise.exercise.get(0).getType() == 1 &&
                setWithExercise.setData.getAdditionalWeight() != 0 &&
                setWithExercise.setData.getModifier() == 0) {
            // Type 1 with extra weight only: 20 gives "3 x 5 @ 20.00" followed by the stored
            // weight unit.
            return String.format(Locale.ROOT, "%d x %d @ %.2f %s", setData.getSets(), setData.getReps(), setData.getAdditionalWeight(), unit);
        } else if (setWithExercise.exercise.get(0).getType() == 1){
            // Type 1 with both values set, or both zero: the latter gives "3 x 5 @ 0% + 0.00" plus
            // the unit.
            return String.format(Locale.ROOT, "%d x %d @ %.0f%% + %.2f %s", setData.getSets(), setData.getReps(), setData.getModifier()*100, setData.getAdditionalWeight(), unit);
        } else if (setWithExercise.exercise.get(0).getType() == 2){
            // Type 2 shows only sets and reps, for example "3 x 5".
            return String.format(Locale.ROOT, "%d x %d", setData.getSets(), setData.getReps());
        } else {
            // Any other type shows sets and the additional weight as an amount; the default
            // preferences are read again on each call.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(App.instance.getBaseContext());
            String typeString;
            if (setWithExercise.exercise.get(0).getType() == 3) {
                // Type 3 takes its unit label from the "distance" setting, with "" as the default;
                // every other type uses the short minutes string.
                typeString = settings.getString("distance", "");
            } else {
                typeString = context.getString(R.string.minutes_short);
            }
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale: sets 2,
            // amount 1.5 give "2 x 1.50" plus the label.
            return String.format(Locale.ROOT, "%d x %.2f %s", setWithExercise.setData.getSets(), setData.getAdditionalWeight(), typeString);
        }

    }

    private String getSetType(ProgramSetData setData) {
        // AMRAP sets get that label; all others get an empty string.
        if (setData.isAmrap())
            return "AMRAP";
        else return "";
    }

    private void addEmptyText(String text) {
        idCounter++;
        AddProgramEmptyItemModel_ headerModel = new AddProgramEmptyItemModel_();
        headerModel
                .id("empty_text", idCounter)
                .text(text)
                .addTo(this);
    }

    private void buildDayHeader(ProgramDayWithGroupsWithSetsAndExercise day) {
        new AddProgramDayHeaderModel_()
                .id("day", day.day.getId())
                .exerciseName(day.day.getName())
                .dayData(day.day)
                .dayNumber(getDayNumberText(day.day.getPosition()))
                .expandedButtonImageId(getExpandButtonImage(day.day.isExpanded()))
                .addGroupListener(v -> {
                    if (listener != null) {
                        listener.onDayClicked(day.day.getId(), day.day.getWeek());
                    }
                })
                .expandDayListener(v -> {
                    if (listener != null) {
                        listener.onDayMenuClicked(day.day);
                    }
                })
                .dayOverflowListener((model, holder, v, position) -> {
                    if (listener != null) {
                        listener.onDayToggleClicked(day, v);
                    }
                })
                .addTo(this);
    }

    private void buildGroupHeader(final ProgramGroupWithSetsAndExercise group,
                                  final ProgramDayWithGroupsWithSetsAndExercise day) {
        new AddProgramGroupHeaderModel_()
                .id("group", group.programGroup.getId())
                .group(group.programGroup)
                .day(day)
                .groupName(group.programGroup.getGroupName())
                .isSupersetGroup(group.programGroup.isSupersetGroup())
                .expandedButtonImageId(getExpandButtonImage(group.programGroup.isExpanded()))
                .restTimeString(getRestTimeString(group.programGroup.getRestTime()))
                .addExerciseListener(v -> {
                    if (listener != null) {
                        listener.onGroupClicked(group);
                    }
                })
                .expandGroupListener(v -> {
                    if (listener != null) {
                        listener.onGroupMenuClicked(group.programGroup);
                    }
                })
                .groupOverflowListener((model, holder, v, position) -> {
                    if (listener != null) {
                        listener.onGroupToggleClicked(group, v);
                    }
                })
                .addTo(this);
    }

    /**
     * Adds a model for one exercise, keyed by that exercise's id.
     */
    private void buildExerciseHeader(ExerciseData exercise) {
        new SetExerciseModel_()
                .id("exercise", exercise.getId())
                .name(exercise.getName())
                .addTo(this);
    }

    private void buildFooter() {
        // Only one footer exists per build, so a constant id is enough.
        new BlankFooter300dpModel_()
                .id("footer", 1)
                .addTo(this);
    }

    private String getDayNumberText(int position) {
        return context.getString(R.string.add_program_day_header_number, position);
    }

    private String getRestTimeString(long totalSeconds) {

        // The rest time is split into minutes and seconds, which fill the two placeholders of the
        // rest-time string resource.
        MinutesWithSeconds minutesWithSeconds = NetworkUtils.fromMillis(totalSeconds);

        return context.getString(R.string.program_adder_group_rest_time,
                minutesWithSeconds.minutes,
                minutesWithSeconds.seconds);
    }

    private int getExpandButtonImage(boolean isExpanded) {
        if (isExpanded)
            return R.drawable.ic_expand_less_white_24dp;
        else return R.drawable.ic_expand_more_white_24dp;
    }

    public void setDayList(List<ProgramDayWithGroupsWithSetsAndExercise> dayList) {
        this.dayList = dayList;
        // Schedules buildModels rather than running it immediately.
        requestModelBuild();
    }

    public void setListener(QuareRexController.Listener listener) {
        // Passing null stops the forwarding of clicks.
        this.listener = listener;
    }

}
