/*
 * Turns a list of set groups into an Epoxy list: a header per group, then that group's sets in
 * their sorted order, then one footer at the end. setGroups stores the new list and asks Epoxy for
 * a rebuild, which later runs buildModels over it. Unit labels are read from preferences once, in
 * the constructor, so a later preference change needs a new controller to show up.
 */
package com.allelin.valdaro.ui.programManager.priveNia;

import android.content.SharedPreferences;

import com.airbnb.epoxy.EpoxyController;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;

import java.util.List;

import kotlin.collections.EmptyList;

import app.privenia.PriveNiaFooterModel;
import app.privenia.PriveNiaGroupModel;
import app.privenia.WorkoutSetModel;

public final class PriveNiaController extends EpoxyController {

    private final String weightUnit;
    private final String distanceUnit;

    /**
     * Starts empty, so a build before setGroups shows only the footer.
     */
    private List<? extends SetGroupWithSetsAndExercise> groups = (List) EmptyList.INSTANCE;

    public PriveNiaController(final SharedPreferences preferences) {
        String weight = preferences.getString("weight", "");
        // A missing value falls back to the empty string, so sets of that type show no unit.
        this.weightUnit = weight != null ? weight : "";
        String distance = preferences.getString("distance", "");
        this.distanceUnit = distance != null ? distance : "";
    }

    private void buildGroupHeader(SetGroup group) {
        PriveNiaGroupModel model = new PriveNiaGroupModel();
        // Each id carries a kind prefix, so a group and a set sharing a number still get different
        // model ids.
        model.id("group", group.getGroupId());
        model.withGroup(group);
        
        this.add(model);
    }

    private void buildSet(SetWithExercise set) {
        WorkoutSetModel model = new WorkoutSetModel();
        model.id("set", set.setData.getId());
        model.set(set.setData);
        model.exercise(set.exercise.get(0));
        model.unit(getUnit(set.exercise.get(0).getType()));
        
        this.add(model);
    }

    // Unit label shown next to a set value, chosen by the exercise type.
    private String getUnit(int exerciseType) {
        // Types other than 1, 3 and 4, including 2, keep this empty label.
        String strN = "";
        
        switch (exerciseType) {
            case 1:
                strN = weightUnit;
                break;
            case 2:
                break;
            case 3:
                strN = distanceUnit;
                break;
            case 4:
                strN = util.NetworkUtils.getString(R.string.minutes_short);
                break;
        }
        
        return strN;
    }

    private int idCounter;

    private void buildFooter() {
        // Rises on every build, so each footer gets a fresh id: after three builds the footer id
        // is "footer" with 3.
        idCounter++;
        PriveNiaFooterModel model = new PriveNiaFooterModel();
        model.id("footer", idCounter);
        
        this.add(model);
    }

    @Override
    public void buildModels() {
        for (SetGroupWithSetsAndExercise group : groups) {
            buildGroupHeader(group.setGroup);
        
            for (SetWithExercise set : group.getSortedSetList()) {
                buildSet(set);
            }
        }
        
        buildFooter();
    }

    public final void setGroups(List<? extends SetGroupWithSetsAndExercise> groups) {
        this.groups = groups;
        // Only schedules the rebuild; buildModels runs later, when Epoxy gets to it.
        requestModelBuild();
    }
}
