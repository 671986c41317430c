/*
 * Gives ProgramDetailSetModelBase its Epoxy plumbing: holder creation, the layout, and equals and
 * hashCode over all nine attributes. Epoxy's diff and the bind-time validation both rely on these
 * two methods. addTo records the state, and handlePreBind and handlePostBind report any attribute
 * change made after adding.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class ProgramDetailSetModel extends ProgramDetailSetModelBase
    implements GeneratedModel<ProgramDetailSetHolder> {

  @Override
  public ProgramDetailSetHolder createNewHolder(ViewParent parent) {
    return new ProgramDetailSetHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProgramDetailSetHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProgramDetailSetHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Keeps EpoxyModel as the declared return type, so chained calls see only its methods.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Views keep their bound values, because bind rewrites every text and the optional marker's
   * visibility each time.
   */
  @Override
  public void unbind(ProgramDetailSetHolder holder) {
  }

  /**
   * The doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ, which
   * agrees with the bit-based hashing below. setType and unit are compared by value, with null
   * equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgramDetailSetModel)) return false;
    if (!super.equals(o)) return false;
    ProgramDetailSetModel that = (ProgramDetailSetModel) o;
    if (exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
      return false;
    }
    if (reps != that.reps) {
      return false;
    }
    if (sets != that.sets) {
      return false;
    }
    if (Double.compare(that.modifier, modifier) != 0) {
      return false;
    }
    if (Double.compare(that.additionalWeight, additionalWeight) != 0) {
      return false;
    }
    if (setType != null ? !setType.equals(that.setType) : that.setType != null) {
      return false;
    }
    if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
      return false;
    }
    if (isOptional != that.isOptional) {
      return false;
    }
    return type == that.type;
  }

  /**
   * Each double folds its 64 bits into an int as the upper half XOR the lower half, the same value
   * Double.hashCode gives. For example, 0.0 adds 0, while -0.0 has only the sign bit set and adds
   * a nonzero term.
   */
  @Override
  public int hashCode() {
    long temp;
    int result = super.hashCode();
    // four fixed slots come before the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + reps;
    result = 31 * result + sets;
    temp = Double.doubleToLongBits(modifier);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(additionalWeight);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (setType != null ? setType.hashCode() : 0);
    result = 31 * result + (unit != null ? unit.hashCode() : 0);
    result = 31 * result + (isOptional ? 1 : 0);
    result = 31 * result + type;
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.program_detail_set_item;
  }

  @Override
  public String toString() {
    return "OuterProgramModel$ProgramDetailSetModel_{"
        + "exerciseName=" + exerciseName
        + ", reps=" + reps
        + ", sets=" + sets
        + ", modifier=" + modifier
        + ", additionalWeight=" + additionalWeight
        + ", setType=" + setType
        + ", unit=" + unit
        + ", isOptional=" + isOptional
        + ", type=" + type
        + "}"
        + super.toString();
  }
}
