/*
 * Supplies a blank 24dp footer row to an Epoxy list. The constructor passes 0 to
 * BlankFooterBaseModel, which makes that class's bind only check the holder type, and the holder
 * created here keeps no views. Equality and hashing add nothing beyond the base state, so two such
 * footers differ only in what EpoxyModel compares, such as id.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class BlankFooter24dpModel extends BlankFooterBaseModel implements GeneratedModel {
    @Override
    public EpoxyHolder createNewHolder(ViewParent parent) {
        return new BlankFooter24dpHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // The cast throws ClassCastException for any holder other than BlankFooter24dpHolder,
        // before validation runs.
        BlankFooter24dpHolder holder = (BlankFooter24dpHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holderBase, Object object, int position) {
        BlankFooter24dpHolder holder = (BlankFooter24dpHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash that both bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public BlankFooter24dpModel() {
        // Type 0 selects the footer branch of BlankFooterBaseModel.bind.
        super(0);
    }

    @Override
    public void unbind(EpoxyHolder object) {
        BlankFooter24dpHolder holder = (BlankFooter24dpHolder) object;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BlankFooter24dpModel)) return false;
        // There are no fields of its own, so the base comparison decides.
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
        return R.layout.blank_footer_24dp;
    }

    @Override
    public String toString() {
        return "OuterSetModel$BlankFooterModel24dp_{}" + super.toString();
    }

    @Override
    public void unbind(Object object) {
        // There are two unbind overloads, one per holder parameter type; both only cast the holder
        // and release nothing.
        BlankFooter24dpHolder holder = (BlankFooter24dpHolder) object;
    }
}
