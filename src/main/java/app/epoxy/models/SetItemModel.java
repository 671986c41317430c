/*
 * Epoxy model for one set row, inflating set_item and binding through SetItemModelBase. Callers
 * fill the base class's public fields and then add the model through addTo, which records its
 * state so the pre-bind and post-bind hooks can check nothing changed it afterwards. equals and
 * hashCode cover every data field but only whether each of the four listeners is set. Epoxy's
 * diffing relies on both to decide which rows to rebind, so a data field left out of either would
 * leave a stale row on screen.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import epoxy.GeneratedEpoxyModel;

public class SetItemModel extends SetItemModelBase implements GeneratedEpoxyModel {
    @Override
    public SetItemHolder createNewHolder(ViewParent parent) {
        return new SetItemHolder();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(SetItemHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // group and set are compared with their own equals, so a change inside them rebinds the
        // row only if those classes compare the changed data.
        SetItemModelBase that = (SetItemModel) o;
        if (group != null ? !group.equals(that.group) : that.group != null) {
            return false;
        }
        if (set != null ? !set.equals(that.set) : that.set != null) {
            return false;
        }
        if (checkboxIsChecked != that.checkboxIsChecked) {
            return false;
        }
        if (setType != that.setType) {
            return false;
        }
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
            return false;
        }
        if (exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
            return false;
        }
        if (plateCalcIsEnabled != that.plateCalcIsEnabled) {
            return false;
        }
        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }
        if (isOptional != that.isOptional) {
            return false;
        }
        if (isEditModeActive != that.isEditModeActive) {
            return false;
        }
        if (hasToShowAnimation != that.hasToShowAnimation) {
            return false;
        }
        // Listeners count only by whether they are set. Swapping one listener for another leaves
        // the models equal, so the row keeps the listener bound earlier until some data field
        // changes.
        if ((setCompleteListener == null) != (that.setCompleteListener == null)) {
            return false;
        }
        if ((editSetListener == null) != (that.editSetListener == null)) {
            return false;
        }
        if ((plateCalcListener == null) != (that.plateCalcListener == null)) {
            return false;
        }
        return (showNoteListener == null) == (that.showNoteListener == null);
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals. Each step is result * 31 + term, where booleans
        // and listeners add 1 or 0 and setType adds its int value.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (set != null ? set.hashCode() : 0);
        // This constant 0 matches the groupSize=0 that toString prints, so it only scales the
        // hash.
        result = 31 * result + 0;
        result = 31 * result + (checkboxIsChecked ? 1 : 0);
        // For example, a result of 2 before this step and a setType of 3 give 2 * 31 + 3 = 65.
        result = 31 * result + setType;
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
        result = 31 * result + (plateCalcIsEnabled ? 1 : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (isOptional ? 1 : 0);
        result = 31 * result + (isEditModeActive ? 1 : 0);
        result = 31 * result + (hasToShowAnimation ? 1 : 0);
        result = 31 * result + (setCompleteListener != null ? 1 : 0);
        result = 31 * result + (editSetListener != null ? 1 : 0);
        result = 31 * result + (plateCalcListener != null ? 1 : 0);
        result = 31 * result + (showNoteListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.set_item;
    }

    @Override
    public String toString() {
        // Prints every field, including each listener through its own toString, then appends the
        // base model's description.
        return new StringBuilder("OuterSetModel$SetItemModel_{group=").append(group).append(", set=").append(set).append(", groupSize=")
                .append(0).append(", checkboxIsChecked=").append(checkboxIsChecked).append(", setType=").append(setType).append(", unit=")
                .append(unit).append(", exerciseName=").append(exerciseName).append(", plateCalcIsEnabled=").append(plateCalcIsEnabled)
                .append(", note=").append(note).append(", isOptional=").append(isOptional).append(", isEditModeActive=").append(isEditModeActive)
                .append(", hasToShowAnimation=").append(hasToShowAnimation).append(", setCompleteListener=").append(setCompleteListener)
                .append(", editSetListener=").append(editSetListener).append(", plateCalcListener=").append(plateCalcListener)
                .append(", showNoteListener=").append(showNoteListener).append("}").append(super.toString()).toString();
    }
}
