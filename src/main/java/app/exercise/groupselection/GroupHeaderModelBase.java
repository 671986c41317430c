/*
 * Holds the state of a group header row and copies it onto a header holder when bound. The group's
 * name goes into the title, the number goes in as decimal text, and the listener goes onto the
 * card. The fields are public and written by the subclass's setters. group and listener have no
 * default, so binding before both are set throws.
 */
package app.exercise.groupselection;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.google.android.material.card.MaterialCardView;
import com.allelin.valdaro.dataModels.SetGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class GroupHeaderModelBase extends b3.u_2<ExerciseGroupSelectionHeaderHolder> {
    public SetGroup group;
    public int groupNumber;
    public View.OnClickListener listener;

    @Override
    public void n(ExerciseGroupSelectionHeaderHolder exerciseGroupSelectionHeaderHolder) {
        Intrinsics.checkNotNullParameter(exerciseGroupSelectionHeaderHolder, "holder");
        // Each view is fetched by passing the holder together with the property reference at the
        // matching index of the holder's array.
        TextView groupTitle = (TextView) exerciseGroupSelectionHeaderHolder.groupTitle$delegate.getValue(exerciseGroupSelectionHeaderHolder, ExerciseGroupSelectionHeaderHolder.$$delegatedProperties[0]);
        SetGroup setGroup = this.group;
        if (setGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        // After the title, the number is written as decimal text; a groupNumber that was never set
        // is 0 and shows as 0.
        groupTitle.setText(setGroup.getGroupName());
        ((TextView) exerciseGroupSelectionHeaderHolder.groupNumber$delegate.getValue(exerciseGroupSelectionHeaderHolder, ExerciseGroupSelectionHeaderHolder.$$delegatedProperties[1])).setText(String.valueOf(this.groupNumber));
        MaterialCardView card = (MaterialCardView) exerciseGroupSelectionHeaderHolder.card$delegate.getValue(exerciseGroupSelectionHeaderHolder, ExerciseGroupSelectionHeaderHolder.$$delegatedProperties[2]);
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        card.setOnClickListener(onClickListener);
    }
}
