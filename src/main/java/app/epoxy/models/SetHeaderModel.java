/*
 * Supplies a set group header row by inflating set_view_item with a SetHeaderHolder and leaving
 * binding to SetHeaderBaseModel. Equality and hashing cover the group, header text, superset flag,
 * image id and whether each listener is set; Epoxy's diff uses these to decide whether to rebind a
 * header. addTo records a hash that the pre-bind and post-bind hooks check, so these fields must
 * stay unchanged after the model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class SetHeaderModel extends SetHeaderBaseModel implements GeneratedModel<SetHeaderHolder> {
    @Override
    public SetHeaderHolder createNewHolder(ViewParent parent) {
        return new SetHeaderHolder();
    }

    @Override
    public void handlePostBind(SetHeaderHolder object, int position) {
        // Catches changes made to the model's fields while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holderBase, SetHeaderHolder object, int position) {
        // Catches changes made after addTo but before binding, for example setting isSuperset
        // late.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<SetHeaderHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(SetHeaderHolder object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetHeaderModel)) return false;
        // The state compared by EpoxyModel is checked first.
        if (!super.equals(o)) return false;
        SetHeaderModel that = (SetHeaderModel) o;
        if (this.group != null ? !this.group.equals(that.group) : that.group != null) {
            return false;
        }
        if (this.headerText != null ? !this.headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        if (this.isSuperset != that.isSuperset) {
            return false;
        }
        if (this.expandedButtonImageId != that.expandedButtonImageId) {
            return false;
        }
        // Listeners count only by presence. A new non-null listener instance alone does not make
        // the models differ, so the diff will not rebind the header for that change.
        if ((overflowListener == null) != (that.overflowListener == null)) {
            return false;
        }
        // The last check returns its result directly: equal when both expand listeners are null or
        // both are set.
        return (expandListener == null) == (that.expandListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (isSuperset ? 1 : 0);
        // The image id joins the hash as its raw int value.
        result = 31 * result + expandedButtonImageId;
        result = 31 * result + (overflowListener != null ? 1 : 0);
        result = 31 * result + (expandListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.set_view_item;
    }

    @Override
    public String toString() {
        return "OuterSetModel$SetHeaderModel_{" + "group=" + group
                + ", headerText=" + headerText
                + ", isSuperset=" + isSuperset
                + ", expandedButtonImageId=" + expandedButtonImageId
                + ", overflowListener=" + overflowListener
                + ", expandListener=" + expandListener
                + "}" + super.toString();
    }
}
