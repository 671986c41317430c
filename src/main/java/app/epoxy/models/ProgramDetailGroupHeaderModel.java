/*
 * Wraps ProgramDetailGroupHeaderModel2 for Epoxy as a group header row. It creates the holder,
 * names the layout, and bases equals and hashCode on the inherited text and supersetVisible
 * fields. The hash recorded in addTo is rechecked in handlePreBind and handlePostBind, so neither
 * field may change once the model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class ProgramDetailGroupHeaderModel extends ProgramDetailGroupHeaderModel2
    implements GeneratedModel<ProgramDetailGroupHeaderHolder> {

  /**
   * Adds nothing to the superclass's no-argument constructor.
   */
  public ProgramDetailGroupHeaderModel() {
    super();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProgramDetailGroupHeaderHolder dataBindingHolder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  @Override
  public void handlePostBind(final ProgramDetailGroupHeaderHolder object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ProgramDetailGroupHeaderHolder holder) {
    
  }

  /**
   * Returns the general EpoxyModel type, so calls chained after id(long) see only EpoxyModel
   * methods.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The output labels text as groupName and supersetVisible as isSupersetGroup.
   */
  @Override
  public String toString() {
    return "OuterProgramModel$ProgramDetailGroupHeaderModel_{"
        + "groupName=" + text
            + ", isSupersetGroup=" + supersetVisible
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.program_detail_group_header_item;
  }

  /**
   * text adds its hash, or 0 when null, and supersetVisible adds 1 or 0, matching the two checks
   * in equals.
   */
  @Override
  public int hashCode() {
      int result = super.hashCode();
      // four fixed slots come before the attributes
      result = 31 * result;
      result = 31 * result;
      result = 31 * result;
      result = 31 * result;
      result = 31 * result + (text != null ? text.hashCode() : 0);
      result = 31 * result + (supersetVisible ? 1 : 0);
      return result;
  }

  @Override
  public ProgramDetailGroupHeaderHolder createNewHolder(ViewParent parent) {
    return new ProgramDetailGroupHeaderHolder();
  }

  /**
   * Headers with equal superclass state, equal text (two nulls match) and the same supersetVisible
   * flag count as unchanged in Epoxy's diff.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgramDetailGroupHeaderModel)) return false;
    if (!super.equals(o)) return false;
    ProgramDetailGroupHeaderModel that = (ProgramDetailGroupHeaderModel) o;
    if (text != null ? !text.equals(that.text) : that.text != null) {
          return false;
      }
    if (supersetVisible != that.supersetVisible) {
      return false;
    }
    return true;
  }
}
