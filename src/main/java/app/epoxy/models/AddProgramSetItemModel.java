/*
 * Concrete Epoxy model for a program-set row, built on ProgramSetItemModelBase. It supplies the
 * holder and layout, and in debug checks that the model's fields do not change between being added
 * to a controller and being bound. It also defines equals and hashCode over the fields the base
 * class binds. Epoxy diffs models with these, so a row is rebound only when its text, its data
 * objects or the presence of a listener changes.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class AddProgramSetItemModel extends ProgramSetItemModelBase implements GeneratedModel {

    //region override|lifecycle

    @Override
    public AddProgramSetItemHolder createNewHolder(ViewParent parent) {
        // The new holder's fields stay null until Epoxy calls its bindView with the inflated row.
        return new AddProgramSetItemHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Compares the current hashCode with the one recorded when the model was added, so a field
        // changed inside bind is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // The same hash check as after binding, here catching a field changed after addTo but
        // before the row was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this controller and the model's hash at the time of adding; the pre- and
        // post-bind checks compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        // Returning this keeps the overridden id call chainable; the id is what Epoxy uses to
        // match this row across diffs.
        return this;
    }

    @Override
    public void unbind(AddProgramSetItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddProgramSetItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddProgramSetItemModel that = (AddProgramSetItemModel) o;
        if (setDetails != null ? !setDetails.equals(that.setDetails) : that.setDetails != null) {
            return false;
        }
        if (setType != null ? !setType.equals(that.setType) : that.setType != null) {
            return false;
        }
        if (programSet != null ? !programSet.equals(that.programSet) : that.programSet != null) {
            return false;
        }
        if (programGroup != null ? !programGroup.equals(that.programGroup) : that.programGroup != null) {
            return false;
        }
        if (programDay != null ? !programDay.equals(that.programDay) : that.programDay != null) {
            return false;
        }
        if (exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
            return false;
        }
        // Listeners count only by whether they are set. Replacing one non-null listener with
        // another leaves two models equal, so Epoxy does not rebind to attach the new listener.
        if ((editSetListener == null) != (that.editSetListener == null)) {
            return false;
        }
        if ((deleteSetListener == null) != (that.deleteSetListener == null)) {
            return false;
        }
        return (copySetListener == null) == (that.copySetListener == null);
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the super hash by 31 each time. Every field tested in
        // equals is then mixed in, so equal models hash alike and the debug state check sees any
        // field change.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (setDetails != null ? setDetails.hashCode() : 0);
        result = result * 31 + (setType != null ? setType.hashCode() : 0);
        result = result * 31 + (programSet != null ? programSet.hashCode() : 0);
        result = result * 31 + (programGroup != null ? programGroup.hashCode() : 0);
        result = result * 31 + (programDay != null ? programDay.hashCode() : 0);
        result = result * 31 + (exerciseName != null ? exerciseName.hashCode() : 0);
        // A set listener adds 1 and a null one adds 0, matching the presence-only test in equals.
        result = result * 31 + (editSetListener != null ? 1 : 0);
        result = result * 31 + (deleteSetListener != null ? 1 : 0);
        result = result * 31 + (copySetListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the row and by default uses it as the view type, so it
        // must contain every id AddProgramSetItemHolder looks up.
        return R.layout.add_program_set_item;
    }

    @Override
    public String toString() {
        return "OuterQuareRexModel$AddProgramSetItemModel_{setDetails=" + setDetails + ", setType=" + setType
                + ", set=" + programSet + ", group=" + programGroup + ", day=" + programDay
                + ", exerciseName=" + exerciseName + ", editSetListener=" + editSetListener
                + ", deleteSetListener=" + deleteSetListener + ", copySetListener=" + copySetListener + "}"
                + super.toString();
    }
    //endregion


}
