/*
 * Fills an AddProgramSetItemHolder from the model's public fields: detail, type and exercise-name
 * text, the edit, delete and copy listeners, and an optional label. Subclasses supply holder
 * creation, layout and equality. bind does not read programGroup or programDay.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

public abstract class ProgramSetItemModelBase extends EpoxyModelWithHolder<AddProgramSetItemHolder> {
    //region attributes
    public String setDetails;
    public String setType;
    public ProgramSetWithExercise programSet;
    public ProgramGroupWithSetsAndExercise programGroup;
    public ProgramDayWithGroupsWithSetsAndExercise programDay;
    public String exerciseName;
    public View.OnClickListener editSetListener;
    public View.OnClickListener deleteSetListener;
    public View.OnClickListener copySetListener;


    //endregion


    //region binds

    @Override
    public void bind(@NonNull AddProgramSetItemHolder holder) {
        holder.setItemView.setText(setDetails);
        holder.setTypeView.setText(setType);
        holder.editSetButton.setOnClickListener(editSetListener);
        holder.deleteSetButton.setOnClickListener(deleteSetListener);
        holder.copySetButton.setOnClickListener(copySetListener);
        holder.exerciseNameView.setText(exerciseName);

        // programSet and its setData must be non-null here. Visibility is set in both cases so a
        // recycled row never keeps the optional label from an earlier set.
        boolean isOptional = programSet.setData.isOptional();
        holder.optionalTextView.setVisibility(isOptional ? View.VISIBLE : View.GONE);
    }
    //endregion
}
