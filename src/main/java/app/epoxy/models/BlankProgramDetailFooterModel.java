/*
 * Supplies the blank footer row of a program detail list by inflating blank_footer_15dp with a
 * holder that keeps no views. It declares no fields, so equality and hashing rest on the state
 * EpoxyModel compares. addTo and the two bind hooks only record and recheck that state.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class BlankProgramDetailFooterModel extends BlankProgramFooterBaseModel
        implements GeneratedModel<BlankProgramDetailFooterHolder> {
    @Override
    public BlankProgramDetailFooterHolder createNewHolder(ViewParent parent) {
        return new BlankProgramDetailFooterHolder();
    }

    @Override
    public void handlePostBind(BlankProgramDetailFooterHolder object, int position) {
        // When validation is active, this throws if the hash recorded by addTo no longer matches
        // after bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holderBase, BlankProgramDetailFooterHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash that both bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<BlankProgramDetailFooterHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(BlankProgramDetailFooterHolder object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BlankProgramDetailFooterModel)) return false;
        // With no fields of its own, the base comparison alone decides equality.
        if (!super.equals(o)) return false;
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
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.blank_footer_15dp;
    }

    @Override
    public String toString() {
        return "OuterProgramModel$BlankProgramDetailFooterModel_{}" + super.toString();
    }
}
