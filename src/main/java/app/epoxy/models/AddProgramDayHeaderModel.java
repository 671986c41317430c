/*
 * Describes one day header row for an Epoxy list. It creates the AddProgramDayHolder, names the
 * layout, and defines equals and hashCode over the attributes that AddProgramDayHeaderModelBase
 * declares; that base class's bind fills the views. Epoxy calls addTo when a controller takes the
 * model, then handlePreBind, bind and handlePostBind. Both handle methods compare the model's
 * current hashCode with the one recorded in addTo, so no attribute may change once the model is
 * added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class AddProgramDayHeaderModel extends AddProgramDayHeaderModelBase
    implements GeneratedModel<AddProgramDayHolder> {

  @Override
  public AddProgramDayHolder createNewHolder(ViewParent parent) {
    return new AddProgramDayHolder();
  }

  /**
   * Runs before bind with the adapter position; a change made between adding and binding is
   * reported with the first message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AddProgramDayHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AddProgramDayHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.addTo places the model in the controller, and addWithDebugValidation then records the
   * state that the two handle methods compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The declared return type stays EpoxyModel, so calls chained after id(long) see only EpoxyModel
   * methods.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Nothing is cleared when a row is recycled, because bind sets every text, image and listener it
   * uses.
   */
  @Override
  public void unbind(AddProgramDayHolder holder) {
  }

  /**
   * Epoxy's diff uses this to decide whether a row with the same id must be rebound. The strings
   * and dayData are compared by value, with null equal only to null. The three listeners count
   * only by whether each is set, so a freshly created listener object alone does not make two
   * headers differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddProgramDayHeaderModel)) return false;
    if (!super.equals(o)) return false;
    AddProgramDayHeaderModel that = (AddProgramDayHeaderModel) o;
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (expandedButtonImageId != that.expandedButtonImageId) {
      return false;
    }
    if (dayNumber != null ? !dayNumber.equals(that.dayNumber) : that.dayNumber != null) {
      return false;
    }
    if (dayData != null ? !dayData.equals(that.dayData) : that.dayData != null) {
      return false;
    }
    if ((addGroupListener == null) != (that.addGroupListener == null)) {
      return false;
    }
    if ((expandDayListener == null) != (that.expandDayListener == null)) {
      return false;
    }
    if ((dayOverflowListener == null) != (that.dayOverflowListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the order of equals: each nullable object adds its hash or 0, expandedButtonImageId
   * adds its raw int, and each listener adds 1 when set and 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots come before the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + expandedButtonImageId;
    result = 31 * result + (dayNumber != null ? dayNumber.hashCode() : 0);
    result = 31 * result + (dayData != null ? dayData.hashCode() : 0);
    result = 31 * result + (addGroupListener != null ? 1 : 0);
    result = 31 * result + (expandDayListener != null ? 1 : 0);
    result = 31 * result + (dayOverflowListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.add_program_day_header_item;
  }

  @Override
  public String toString() {
    return "OuterQuareRexModel$AddProgramDayHeaderModel_{"
        + "day=" + day
        + ", expandedButtonImageId=" + expandedButtonImageId
        + ", dayNumber=" + dayNumber
        + ", dayData=" + dayData
        + ", addGroupListener=" + addGroupListener
        + ", expandDayListener=" + expandDayListener
        + ", dayOverflowListener=" + dayOverflowListener
        + "}"
        + super.toString();
  }
}
