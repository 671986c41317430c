/*
 * Shows an exercise name row. The constructor passes 0 to SetItemBaseModel, whose bind then writes
 * exerciseName into the text view of the SetExerciseTextHolder created here. Equality and hashing
 * cover group, set and exerciseName, with group read as SetGroupWithSetsAndExercise and set as
 * SetWithExercise. Because Epoxy compares the hash recorded at addTo with the hash around binding,
 * these three fields must not change once the model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;

public class SetExerciseModel extends SetItemBaseModel implements GeneratedModel {
    @Override
    public EpoxyHolder createNewHolder(ViewParent parent) {
        return new SetExerciseTextHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Casting first makes a wrong holder type fail before the state check.
        SetExerciseTextHolder holder = (SetExerciseTextHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holderBase, Object object, int position) {
        SetExerciseTextHolder holder = (SetExerciseTextHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SetExerciseModel() {
        // Type 0 routes bind to the exercise text branch; the other type codes expect other
        // holders and would fail their cast.
        super(0);
    }

    @Override
    public void unbind(EpoxyHolder object) {
        SetExerciseTextHolder holder = (SetExerciseTextHolder) object;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetExerciseModel)) return false;
        if (!super.equals(o)) return false;
        SetExerciseModel that = (SetExerciseModel) o;
        // group and set are declared as Object, so they are cast here; a non-null value of another
        // type throws ClassCastException, so only null or these types may be stored.
        SetGroupWithSetsAndExercise setGroup = (SetGroupWithSetsAndExercise) this.group;
        // This comparison is null-safe; for example, a model with a null group and one with a
        // non-null group are not equal.
        if (setGroup != null ? !setGroup.equals((SetGroupWithSetsAndExercise) that.group)
                : (SetGroupWithSetsAndExercise) that.group != null) {
            return false;
        }
        SetWithExercise setWithExercise = (SetWithExercise) this.set;
        if (setWithExercise != null ? !setWithExercise.equals((SetWithExercise) that.set)
                : (SetWithExercise) that.set != null) {
            return false;
        }
        if (this.exerciseName != null ? !this.exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        SetGroupWithSetsAndExercise setGroup = (SetGroupWithSetsAndExercise) this.group;
        // Uses the same fields in the same order as equals, so equal models hash alike.
        result = 31 * result + (setGroup != null ? setGroup.hashCode() : 0);
        SetWithExercise setWithExercise = (SetWithExercise) this.set;
        result = 31 * result + (setWithExercise != null ? setWithExercise.hashCode() : 0);
        result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.set_exercise_item;
    }

    @Override
    public String toString() {
        return "OuterSetModel$SetExerciseModel_{" + "group=" + (SetGroupWithSetsAndExercise) group
                + ", set=" + (SetWithExercise) set
                + ", exerciseName=" + exerciseName
                + "}" + super.toString();
    }

    @Override
    public void unbind(Object object) {
        // Only casts the holder; nothing is released.
        SetExerciseTextHolder holder = (SetExerciseTextHolder) object;
    }
}
