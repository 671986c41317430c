/*
 * Epoxy model for a footer row that inflates the blank_footer_300dp layout with an EmptyRowHolder
 * and does nothing on unbind. The controller adds it through addTo, which also records the model's
 * state for debug validation. The pre-bind and post-bind hooks then check that nothing changed the
 * model between being added and being bound, or during the bind. With no fields of its own, its
 * equality and hash come only from the base model.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import epoxy.GeneratedEpoxyModel;

public class BlankFooter300dpModel extends BlankFooter300dpModelBase implements GeneratedEpoxyModel {
    @Override
    public EmptyRowHolder createNewHolder(ViewParent parent) {
        return new EmptyRowHolder();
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
    public void unbind(EmptyRowHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlankFooter300dpModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four constant steps only scale the base hash by 31^4 = 923521, with int overflow
        // wrapping: a base hash of 2 gives 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.blank_footer_300dp;
    }

    @Override
    public String toString() {
        return new StringBuilder("OuterSetModel$BlankFooterModel300dp_{}").append(super.toString()).toString();
    }
}
