/*
 * Describes one AMRAP set row for an Epoxy list. It inflates set_item_amrap, creates an
 * AmrapSetItemHolder for it, and defines equality and hashing over the set's display fields, which
 * Epoxy's diffing uses to decide whether a row must be rebound. addTo registers the model with
 * debug validation. The pre-bind and post-bind hooks then check that nothing feeding hashCode
 * changed after the model was added or while it was being bound. Listeners take part in equality
 * only through whether they are set, not through which instance they are.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

@SuppressWarnings("all")
public class AmrapSetItemModel extends AmrapSetItemModelBase
        implements GeneratedModel<AmrapSetItemHolder> {

  /**
   * Creates a fresh holder each time; Epoxy fills its view references through bindView after
   * inflating the layout.
   */
  @Override
  public AmrapSetItemHolder createNewHolder(ViewParent parent) {
    return new AmrapSetItemHolder();
  }

  @Override
  public void handlePostBind(AmrapSetItemHolder object, int position) {
    // When validation is active, this throws if the model's hashCode now differs from the value
    // captured in addTo, which catches field writes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderBase, AmrapSetItemHolder object, int position) {
    // Catches writes made after addTo but before binding; for example, flipping completed on an
    // already added model makes the recorded hash stale and this throws.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the hash code that the two bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<AmrapSetItemHolder> id(long id) {
    // Returns this so chained calls keep working on the same model; Epoxy matches models across
    // rebuilds by this id.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(AmrapSetItemHolder object) {
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.set_item_amrap;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AmrapSetItemModel)) return false;
    // The state compared by EpoxyModel comes first, so a differing id or layout returns false
    // before any row field is looked at.
    if (!super.equals(o)) return false;
    AmrapSetItemModel that = (AmrapSetItemModel) o;
    // Object fields are compared null-safely: two nulls are equal, while one null and one value
    // are not.
    if (this.setGroup != null ? !this.setGroup.equals(that.setGroup) : that.setGroup != null) {
      return false;
    }
    if (this.set != null ? !this.set.equals(that.set) : that.set != null) {
      return false;
    }
    if (this.setNumber != that.setNumber) {
      return false;
    }
    // Double.compare is used instead of == so that equality agrees with the doubleToLongBits hash:
    // NaN equals NaN, while 0.0 and -0.0 differ.
    if (Double.compare(that.weight, this.weight) != 0) {
      return false;
    }
    if (this.setType != that.setType) {
      return false;
    }
    if (this.exerciseName != null ? !this.exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
      return false;
    }
    if (this.weightUnit != null ? !this.weightUnit.equals(that.weightUnit) : that.weightUnit != null) {
      return false;
    }
    if (this.oneRepMaxText != null ? !this.oneRepMaxText.equals(that.oneRepMaxText) : that.oneRepMaxText != null) {
      return false;
    }
    if (this.repsText != null ? !this.repsText.equals(that.repsText) : that.repsText != null) {
      return false;
    }
    if (this.note != null ? !this.note.equals(that.note) : that.note != null) {
      return false;
    }
    if (this.completed != that.completed) {
      return false;
    }
    if (this.plateCalculatorEnabled != that.plateCalculatorEnabled) {
      return false;
    }
    if (this.showOneRepMaxTrophy != that.showOneRepMaxTrophy) {
      return false;
    }
    if (this.showRepsTrophy != that.showRepsTrophy) {
      return false;
    }
    if (this.showOptionalText != that.showOptionalText) {
      return false;
    }
    if (this.deleteMode != that.deleteMode) {
      return false;
    }
    if (this.animate != that.animate) {
      return false;
    }
    // Only presence counts. Swapping one non-null listener for another leaves the models equal, so
    // Epoxy will not rebind for that change alone.
    if ((onSetCompletedListener == null) != (that.onSetCompletedListener == null)) {
      return false;
    }
    if ((onEditClickListener == null) != (that.onEditClickListener == null)) {
      return false;
    }
    if ((onPlateCalculatorClickListener == null) != (that.onPlateCalculatorClickListener == null)) {
      return false;
    }
    if ((onShowNoteClickListener == null) != (that.onShowNoteClickListener == null)) {
      return false;
    }
    if ((onInfoClickListener == null) != (that.onInfoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order that equals checks them; each step multiplies the
    // running value by 31 before adding the field's hash.
    int result = super.hashCode();
    // four empty slots, always 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (setGroup != null ? setGroup.hashCode() : 0);
    result = 31 * result + (set != null ? set.hashCode() : 0);
    result = 31 * result + setNumber;
    long temp = Double.doubleToLongBits(weight);
    // Folds the 64-bit pattern into 32 bits. For example, weight 1.0 has bits 0x3FF0000000000000;
    // XOR with its upper half and truncation give 0x3FF00000, which is 1072693248.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + setType;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + (weightUnit != null ? weightUnit.hashCode() : 0);
    result = 31 * result + (oneRepMaxText != null ? oneRepMaxText.hashCode() : 0);
    result = 31 * result + (repsText != null ? repsText.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    // Booleans and listener presence add 1 or 0; for example, completed true turns r into 31*r+1.
    result = 31 * result + (completed ? 1 : 0);
    result = 31 * result + (plateCalculatorEnabled ? 1 : 0);
    result = 31 * result + (showOneRepMaxTrophy ? 1 : 0);
    result = 31 * result + (showRepsTrophy ? 1 : 0);
    result = 31 * result + (showOptionalText ? 1 : 0);
    result = 31 * result + (deleteMode ? 1 : 0);
    result = 31 * result + (animate ? 1 : 0);
    result = 31 * result + (onSetCompletedListener != null ? 1 : 0);
    result = 31 * result + (onEditClickListener != null ? 1 : 0);
    result = 31 * result + (onPlateCalculatorClickListener != null ? 1 : 0);
    result = 31 * result + (onShowNoteClickListener != null ? 1 : 0);
    result = 31 * result + (onInfoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Field values follow their labels, and the text ends with EpoxyModel's own toString.
    return "OuterSetModel$AmrapSetItemModel_{"  + "group=" + setGroup
        + ", set=" + set
        + ", reps=" + setNumber
        + ", weight=" + weight
        + ", setType=" + setType
        + ", exerciseName=" + exerciseName
        + ", unit=" + weightUnit
        + ", oneRmReps=" + oneRepMaxText
        + ", recordReps=" + repsText
        + ", note=" + note
        + ", checkboxIsChecked=" + completed
        + ", plateCalcIsEnabled=" + plateCalculatorEnabled
        + ", isOneRepMaxRecord=" + showOneRepMaxTrophy
        + ", isRepRecord=" + showRepsTrophy
        + ", isOptional=" + showOptionalText
        + ", isEditModeActive=" + deleteMode
        + ", hasToShowAnimation=" + animate
        + ", setCompleteListener=" + onSetCompletedListener
        + ", editSetListener=" + onEditClickListener
        + ", plateCalcListener=" + onPlateCalculatorClickListener
        + ", showNoteListener=" + onShowNoteClickListener
        + ", jalviTraListener=" + onInfoClickListener
        + "}" + super.toString();
  }
}
