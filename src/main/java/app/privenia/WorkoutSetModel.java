/*
 * Epoxy model for one set row, built through the WorkoutSetModelBuilder chain and bound to a
 * WorkoutSetViewHolder inflated from workout_viewer_set. Each builder setter calls onMutation
 * before writing a field, so Epoxy's debug validation can catch changes made after the model was
 * added. equals and hashCode cover the three stored fields; Epoxy compares models with them when
 * diffing and when checking for changes before and after bind.
 */
package app.privenia;

import android.view.ViewParent;

import app.epoxy.models.SetItemBaseModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;

public class WorkoutSetModel extends SetItemBaseModel implements GeneratedModel, WorkoutSetModelBuilder {

    public WorkoutSetModel() {
        super(2);
    }

    @Override
    public WorkoutSetModelBuilder exercise(ExerciseData exerciseData) {
        // exercise() stores its ExerciseData in the inherited field set.
        onMutation();
        set = exerciseData;
        return this;
    }

    @Override
    public WorkoutSetModelBuilder unit(String str) {
        // unit() stores its String in the inherited field exerciseName.
        onMutation();
        exerciseName = str;
        return this;
    }

    @Override
    public WorkoutSetModelBuilder set(SetData setData) {
        // set() stores its SetData in the inherited field group.
        onMutation();
        group = setData;
        return this;
    }

    @Override
    public WorkoutSetModelBuilder setId(CharSequence charSequence, long j) {
        // Epoxy derives the model id from the CharSequence and the long together, so equal pairs
        // give equal ids.
        id(charSequence, j);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registering through addWithDebugValidation lets the pre- and post-bind checks compare
        // the model's state against its state when it was added.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new WorkoutSetViewHolder();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.workout_viewer_set;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        // Fails if hashCode differs from the value taken when the model was added, meaning a field
        // changed before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
    }

    @Override
    public void unbind(Object object) {
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutSetModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WorkoutSetModel workoutSetModel_ = (WorkoutSetModel) obj;
        // Each field is compared null-safely: both null counts as equal, and one null against a
        // value does not.
        if (group != null ? !group.equals(workoutSetModel_.group) : workoutSetModel_.group != null) {
            return false;
        }
        if (set != null ? !set.equals(workoutSetModel_.set) : workoutSetModel_.set != null) {
            return false;
        }
        if (exerciseName != null) {
            if (!exerciseName.equals(workoutSetModel_.exerciseName)) {
                return false;
            }
        } else if (workoutSetModel_.exerciseName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        // four empty slots, each contributing 0
        hashCode = (((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0;
        // The field order group, set, exerciseName matches equals, so equal models hash alike.
        hashCode = (hashCode * 31 + (group != null ? group.hashCode() : 0)) * 31;
        hashCode = (hashCode + (set != null ? set.hashCode() : 0)) * 31;
        return hashCode + (exerciseName != null ? exerciseName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels follow the builder method names: "set" shows the value stored by set(),
        // "exercise" the value from exercise(), and "unit" the value from unit().
        return "PriveNiaSet_{set=" + group + ", exercise=" + set + ", unit=" + exerciseName + "}" + super.toString();
    }
}
