/*
 * Renders a read-only program. For each day it emits a day header, then each group's header
 * followed by its sets in sorted order, and closes the day with a blank footer. Set rows take
 * their unit from preferences or resources according to the exercise type. Their extra weight
 * comes from one of two stored fields, chosen by weight unit and program category, which is why
 * setCategory triggers a rebuild.
 */
package com.allelin.valdaro.epoxyControllers;

import android.content.Context;
import android.content.SharedPreferences;

import app.epoxy.models.BlankProgramDetailFooterModel_;
import app.epoxy.models.ProgramDetailDayHeaderModel_;
import app.epoxy.models.ProgramDetailGroupHeaderModel_;
import app.epoxy.models.ProgramDetailSetModel_;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

import java.util.Collections;
import java.util.List;

public class ProgramDetailViewerController extends EpoxyController {

    private List<ProgramDayWithGroupsWithSetsAndExercise> days = Collections.emptyList();
    /**
     * Compared against ProgramCategory codes, it stays 0, UNDEFINED's code, until setCategory is
     * called.
     */
    private int category;
    private Context context;
    /**
     * Each footer takes the next value, so the footers of different days get distinct ids.
     */
    private int footerId = 1;

    private SharedPreferences preferences;

    /**
     * Preferences and context are kept for unit lookups and string formatting during every build.
     */
    public ProgramDetailViewerController(SharedPreferences preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    private String getTypeText(ProgramSetData setData) {
        return setData.isAmrap() ? "AMRAP" : "";
    }

    /**
     * Type 1 takes the stored "weight" preference, 3 the "distance" preference and 4 a localized
     * minutes abbreviation. Any other type, or a missing preference, gives an empty string.
     */
    private String getUnit(ExerciseData exercise) {
        if(exercise.getType() == 1)
            return preferences.getString("weight", "");
        else if(exercise.getType() == 3)
            return preferences.getString("distance", "");
        else if(exercise.getType() == 4)
            return context.getString(R.string.minutes_short);
        else
            return "";
    }

    @Override
    public void buildModels() {
        // Rows appear in this loop's order, and getSortedList and getSortedSetList decide the
        // group and set order within a day.
        for(ProgramDayWithGroupsWithSetsAndExercise day : days) {
            buildDayHeader(day.day);
            for(ProgramGroupWithSetsAndExercise group : day.getSortedList()) {
                buildGroupHeader(group.programGroup);
                for(ProgramSetWithExercise set : group.getSortedSetList()) {
                    buildSet(set);
                }
            }
            buildFooter();
        }
    }

    public void setCategory(int category) {
        this.category = category;
        requestModelBuild();
    }

    public void setDays(List<ProgramDayWithGroupsWithSetsAndExercise> days) {
        this.days = days;
        requestModelBuild();
    }

    private void buildDayHeader(ProgramDayData day) {
        new ProgramDetailDayHeaderModel_()
                .id("day", day.getId())
                .dayHeaderText(day.getName())
                .dayNumberText(context.getString(R.string.program_detail_day_number, day.getPosition()))
                .addTo(this);
    }

    private void buildFooter() {
        new BlankProgramDetailFooterModel_()
                .id("footer", footerId)
                .addTo(this);

        footerId++;
    }

    private void buildGroupHeader(ProgramGroupData group) {
        new ProgramDetailGroupHeaderModel_()
                .id("group", group.getId())
                .text(group.getGroupName())
                .supersetVisible(group.isSupersetGroup())
                .addTo(this);
    }

    private void buildSet(ProgramSetWithExercise set) {
        // Only the first exercise in set.exercise is used; the list must hold at least one, or
        // get(0) throws.
        new ProgramDetailSetModel_()
                .id("set", set.setData.getId())
                .exerciseName(set.exercise.get(0).getName())
                .reps(set.setData.getReps())
                .sets(set.setData.getSets())
                .modifier(set.setData.getModifier())
                .setType(getTypeText(set.setData))
                .type(set.exercise.get(0).getType())
                .unit(getUnit(set.exercise.get(0)))
                .additionalWeight(getAdditionalWeight(set.setData))
                .isOptional(set.setData.isOptional())
                .addTo(this);
    }

    private double getAdditionalWeight(ProgramSetData setData) {
        String unit = preferences.getString("weight", "");

        // Example: unit "lb" with category 4 reads getAdditionalWeightLb, and so does a missing
        // unit. Unit "kg", or category 1 (CUSTOM) with any unit, reads getAdditionalWeight.
        if(unit.equals("kg") || ProgramCategory.CUSTOM.code == category)
            return setData.getAdditionalWeight();
        else
            return setData.getAdditionalWeightLb();
    }
}
