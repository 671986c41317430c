/*
 * Describes a static separator row with no attributes. It passes kind 0 to SeparatorModelBase and
 * supplies the superset_separator layout and an empty holder, so equality and hashing depend only
 * on superclass state.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class SupersetSeparatorModel extends SeparatorModelBase
    implements GeneratedModel<SupersetSeparatorHolder> {

    /**
     * Kind 0 is the case in which SeparatorModelBase's bind returns at once.
     */
    public SupersetSeparatorModel() {
        super(0);
    }

    @Override
    public SupersetSeparatorHolder createNewHolder(ViewParent parent) {
        return new SupersetSeparatorHolder();
    }

    /**
     * The check still runs, but with no attributes only superclass state can change between adding
     * and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SupersetSeparatorHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SupersetSeparatorHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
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

    /**
     * Both unbind overloads leave the separator untouched.
     */
    @Override
    public void unbind(EpoxyHolder holder) {
    }

    @Override
    public void unbind(Object holder) {
    }

    /**
     * Any two separators whose superclass state is equal count as equal, so Epoxy never rebinds
     * one because of its content.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SupersetSeparatorModel)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    /**
     * Example: a superclass hash of 1 becomes 31^4 = 923521, the same for every separator with
     * that superclass state.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots, no attributes follow
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.superset_separator;
    }

    @Override
    public String toString() {
        return "OuterSetModel$SupersetSeparatorModel_{}" + super.toString();
    }
}
