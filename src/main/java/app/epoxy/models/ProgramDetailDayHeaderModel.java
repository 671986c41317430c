/*
 * Epoxy list model for a program detail day header that inflates program_detail_day_header_item
 * into a ProgramDetailDayHeaderHolder. The header text and the day number text are the only fields
 * this class adds to equality and hashing. Epoxy's diff therefore treats two headers with the same
 * parent state and the same two strings as unchanged content. addTo records the hash and the bind
 * hooks recheck it, so neither string may change after the model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProgramDetailDayHeaderModel extends ProgramDetailDayHeaderModelBase implements GeneratedModel<ProgramDetailDayHeaderHolder> {
  public void unbind(ProgramDetailDayHeaderHolder holder) {
  }

  public ProgramDetailDayHeaderHolder createNewHolder(ViewParent parent) {
    return new ProgramDetailDayHeaderHolder();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof ProgramDetailDayHeaderModel)) return false;
    if(!super.equals(o)) return false;
    ProgramDetailDayHeaderModel that = (ProgramDetailDayHeaderModel) o;
    Objects.requireNonNull(that);
    // Null-safe string comparison: two nulls match, but a null never matches a string.
    if(dayHeaderText != null ? !dayHeaderText.equals(that.dayHeaderText) : that.dayHeaderText != null) return false;
    if(dayNumberText != null ? !dayNumberText.equals(that.dayNumberText) : that.dayNumberText != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The four zero steps scale the parent hash by 31^4. For example, a parent hash of 1 becomes
    // 923521 before the two texts are mixed in.
    result = 31 * result + 0;
    result = 31 * result + (dayHeaderText != null ? dayHeaderText.hashCode() : 0);
    result = 31 * result + (dayNumberText != null ? dayNumberText.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "OuterProgramModel$"+"ProgramDetailDayHeaderModel_{" + "dayName=" + dayHeaderText
        + ", dayNumber=" + dayNumberText
        + "}" + super.toString();
  }

  public int getDefaultLayout() {
    return R.layout.program_detail_day_header_item;
  }

  /**
   * Overrides only to return this concrete type, so chained calls keep access to this class's
   * members.
   */
  public ProgramDetailDayHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Before binding, this checks that no field has changed since addTo by recomputing the hash.
   */
  public void handlePreBind(EpoxyViewHolder holder, ProgramDetailDayHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void handlePostBind(ProgramDetailDayHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
