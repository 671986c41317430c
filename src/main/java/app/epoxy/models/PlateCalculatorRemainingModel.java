/*
 * Concrete Epoxy model for the remaining-value row of the plate calculator, inflating
 * plate_calculator_remaining_item into a PlateCalculatorRemainingHolder. Its compared state is the
 * value field inherited from MultiTypeModel. equals and hashCode cover value, so Epoxy rebinds the
 * row when it changes, and debug checks report any change to it after the model was added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class PlateCalculatorRemainingModel extends MultiTypeModel implements GeneratedModel {


    //region class|init
    public PlateCalculatorRemainingModel() {
        super(2);
    }
    //endregion


    //region override|lifecycle

    @Override
    public PlateCalculatorRemainingHolder createNewHolder(ViewParent parent) {
        return new PlateCalculatorRemainingHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Reports a change to value made during bind, using the hash recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this controller and the model's hash for the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void unbind(PlateCalculatorRemainingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlateCalculatorRemainingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlateCalculatorRemainingModel that = (PlateCalculatorRemainingModel) o;
        // Null values compare equal to each other; otherwise the value's own equals decides.
        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The zero terms only multiply the super hash, so value is the sole field that
        // distinguishes otherwise equal models.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.plate_calculator_remaining_item;
    }

    @Override
    public String toString() {
        // Labels value as remainingText in debug output.
        return "OuterSetModel$PlateCalculatorRemainingModel_{remainingText=" + value + "}"
                + super.toString();
    }
    //endregion
}
