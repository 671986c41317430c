/*
 * Epoxy model for the row shown when the program list is empty, inflating
 * manage_programs_empty_list with an EmptyHolder and binding through EmptyBaseModel. Adding it
 * through addTo records its state, so the pre-bind and post-bind hooks can check that it was not
 * changed after being added or during the bind. It has no fields of its own, so equals defers to
 * the base model and the hash is the base hash scaled by a constant.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import epoxy.GeneratedEpoxyModel;

public class ManageProgramEmptyListModel extends EmptyBaseModel implements GeneratedEpoxyModel {
    @Override
    public EmptyHolder createNewHolder(ViewParent parent) {
        return new EmptyHolder();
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
    public void unbind(EmptyHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ManageProgramEmptyListModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four constant steps multiply the base hash by 31^4 = 923521 and add nothing, so a
        // base hash of 1 gives 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.manage_programs_empty_list;
    }

    @Override
    public String toString() {
        return new StringBuilder("OuterProgramModel$ManageProgramEmptyListModel_{}").append(super.toString()).toString();
    }
}
