/*
 * Concrete Epoxy model for one plate calculator row, using PlateCalculatorBaseModel's weight and
 * plates fields and a PlateCalculatorHolder2. It adds debug checks that these fields do not change
 * between being added and being bound. It also defines equality over weight and plates, so Epoxy
 * rebinds a row only when one of them changes.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class PlateCalculatorItemModel extends PlateCalculatorBaseModel implements GeneratedModel {

    //region override|lifecycle

    @Override
    public PlateCalculatorHolder2 createNewHolder(ViewParent parent) {
        return new PlateCalculatorHolder2();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Reports a field changed inside bind by comparing hashCode with the value recorded at add
        // time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and current hash that the pre- and post-bind checks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(PlateCalculatorHolder2 holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlateCalculatorItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlateCalculatorItemModel that = (PlateCalculatorItemModel) o;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, the same distinctions
        // that doubleToLongBits makes in hashCode.
        if (Double.compare(that.weight, weight) != 0) {
            return false;
        }
        return plates == that.plates;
    }

    @Override
    public int hashCode() {
        int result = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
        long weightBits = Double.doubleToLongBits(weight);
        // XORing the high and low halves of the weight's bits folds 64 bits into an int, as
        // Double.hashCode does; plates is then mixed in last.
        return (result * 31 + (int) (weightBits ^ weightBits >>> 32)) * 31 + plates;
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout and by default uses it as the view type for these rows.
        return R.layout.plate_calculator_item;
    }

    @Override
    public String toString() {
        return "OuterSetModel$PlateCalculatorItemModel_{weight=" + weight + ", plates=" + plates + "}"
                + super.toString();
    }
    //endregion


}
