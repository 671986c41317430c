/*
 * Epoxy model for one set-group header row. It creates GroupBindingHolder instances and carries a
 * SetGroup in the inherited value field. withGroup calls onMutation before storing the group, and
 * the bind hooks check that nothing changed between adding and binding. equals and hashCode
 * include the SetGroup on top of the superclass, so Epoxy's diffing treats rows with equal groups
 * as unchanged.
 */
package app.privenia;

import android.view.ViewParent;

import app.epoxy.models.MultiTypeModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;

import java.util.Objects;

public class PriveNiaGroupModel extends MultiTypeModel implements GeneratedModel, PriveNiaGroupModelBuilder {
    @Override
    public EpoxyHolder createNewHolder(ViewParent parent) {
        return new GroupBindingHolder();
    }

    @Override
    public PriveNiaGroupModelBuilder withId(CharSequence key, long value) {
        // Sets the Epoxy id from a key and a number and returns the builder type for chaining.
        id(key, value);
        return this;
    }

    @Override
    public PriveNiaGroupModelBuilder withGroup(SetGroup value) {
        // onMutation must run before the assignment, so that Epoxy can reject changes to a model
        // already added to a controller.
        onMutation();
        this.value = value;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        GroupBindingHolder holder = (GroupBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        GroupBindingHolder holder = (GroupBindingHolder) object;
        // Throws if the model was mutated after addTo but before binding, naming the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model, then lets Epoxy record its state for the change checks in the bind
        // hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public PriveNiaGroupModel() {
        super(5);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        GroupBindingHolder groupHolder = (GroupBindingHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriveNiaGroupModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Once the superclass matches, two models are equal only when both values are null or
        // value.equals returns true.
        PriveNiaGroupModel that = (PriveNiaGroupModel) o;
        Objects.requireNonNull(that);
        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four "* 31 + 0" steps contribute nothing. The value's hash (0 for null) is added
        // after a final multiply by 31, so a super hash of 1 and a value hash of 7 give 31^5 + 7 =
        // 28629158.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.workout_viewer_group;
    }

    @Override
    public String toString() {
        // Includes the group's own toString in the model description.
        return new StringBuilder("PriveNiaGroupModel_{group=").append(value).append("}").append(super.toString())
                .toString();
    }

    @Override
    public void unbind(Object object) {
        // Nothing to release, since the holder keeps no bound state.
        GroupBindingHolder holder = (GroupBindingHolder) object;
    }
}
