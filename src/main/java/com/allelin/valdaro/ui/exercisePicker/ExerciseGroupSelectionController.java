/*
 * Builds a list of set groups to choose from: one text row at the top, then one row per group
 * numbered from 1, each forwarding its click to a GroupSelectionCallback. setSetGroups stores the
 * list and requests a rebuild. The listener is only read when a row is clicked, so it can be set
 * or replaced after the rows are built.
 */
package com.allelin.valdaro.ui.exercisePicker;

import android.view.View;

import app.exercise.groupselection.ExerciseGroupSelectionEmptyModel;
import app.exercise.groupselection.ExerciseGroupSelectionHeaderModel;
import app.exercise.groupselection.GroupSelectionCallback;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;

import util.NetworkUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExerciseGroupSelectionController extends EpoxyController {

    /**
     * Incremented on every header build, so the top row gets a new id on each build.
     */
    private long idCounter;

    private List<? extends SetGroup> groups = CollectionsKt.emptyList();

    private GroupSelectionCallback listener;

    private final void buildHeaderModel() {
        this.idCounter++;
        // With no groups, the top row shows the empty-list text instead of the header text.
        int res = groups.isEmpty()
                ?  R.string.exercise_group_selection_empty_item
                :  R.string.exercise_group_selection_header;
        String header = NetworkUtils.getString(res);
        ExerciseGroupSelectionEmptyModel model = new ExerciseGroupSelectionEmptyModel();
        model.id("empty_model", this.idCounter);
        model.text(header);
        add(model);
    }

    private final void buildGroupModel(final SetGroup group, int groupNumber) {
        ExerciseGroupSelectionHeaderModel model = new ExerciseGroupSelectionHeaderModel();
        // Group rows are keyed by group id, so a group keeps its row identity across rebuilds.
        model.id("group", group.getGroupId());
        model.setGroup(group);
        model.setGroupNumber(groupNumber);
        model.setListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is looked up when the click happens, not captured when the model is
                // built. A null listener makes the click do nothing.
                GroupSelectionCallback listener = ExerciseGroupSelectionController.this.getListener();
                if (listener != null) {
                    listener.onGroupSelected(group);
                }
            }
        });
        add(model);
    }

    @Override
    public void buildModels() {
        buildHeaderModel();

        int i = 0;

        // Group numbers shown to the user start at 1
        for (SetGroup group : this.groups) {
            i++;

            buildGroupModel(group, i);
        }
    }

    public final GroupSelectionCallback getListener() {
        return listener;
    }

    public final void setListener(GroupSelectionCallback listener) {
        this.listener = listener;
    }

    public final void setSetGroups(List<? extends SetGroup> groups) {
        this.groups = groups;
        requestModelBuild();
    }
}
