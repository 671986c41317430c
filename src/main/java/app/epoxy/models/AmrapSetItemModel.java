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

  @Override
  public AmrapSetItemHolder createNewHolder(ViewParent parent) {
    return new AmrapSetItemHolder();
  }

  @Override
  public void handlePostBind(AmrapSetItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderBase, AmrapSetItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<AmrapSetItemHolder> id(long id) {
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
    if (!super.equals(o)) return false;
    AmrapSetItemModel that = (AmrapSetItemModel) o;
    if (this.group != null ? !this.group.equals(that.group) : that.group != null) {
      return false;
    }
    if (this.set != null ? !this.set.equals(that.set) : that.set != null) {
      return false;
    }
    if (this.reps != that.reps) {
      return false;
    }
    if (Double.compare(that.weight, this.weight) != 0) {
      return false;
    }
    if (this.setType != that.setType) {
      return false;
    }
    if (this.exerciseName != null ? !this.exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
      return false;
    }
    if (this.unit != null ? !this.unit.equals(that.unit) : that.unit != null) {
      return false;
    }
    if (this.oneRmReps != null ? !this.oneRmReps.equals(that.oneRmReps) : that.oneRmReps != null) {
      return false;
    }
    if (this.recordReps != null ? !this.recordReps.equals(that.recordReps) : that.recordReps != null) {
      return false;
    }
    if (this.note != null ? !this.note.equals(that.note) : that.note != null) {
      return false;
    }
    if (this.checkboxIsChecked != that.checkboxIsChecked) {
      return false;
    }
    if (this.plateCalcIsEnabled != that.plateCalcIsEnabled) {
      return false;
    }
    if (this.isOneRepMaxRecord != that.isOneRepMaxRecord) {
      return false;
    }
    if (this.isRepRecord != that.isRepRecord) {
      return false;
    }
    if (this.isOptional != that.isOptional) {
      return false;
    }
    if (this.isEditModeActive != that.isEditModeActive) {
      return false;
    }
    if (this.hasToShowAnimation != that.hasToShowAnimation) {
      return false;
    }
    if ((setCompleteListener == null) != (that.setCompleteListener == null)) {
      return false;
    }
    if ((editSetListener == null) != (that.editSetListener == null)) {
      return false;
    }
    if ((plateCalcListener == null) != (that.plateCalcListener == null)) {
      return false;
    }
    if ((showNoteListener == null) != (that.showNoteListener == null)) {
      return false;
    }
    if ((jalviTraListener == null) != (that.jalviTraListener == null)) {
      return false;
    }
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
    result = 31 * result + (group != null ? group.hashCode() : 0);
    result = 31 * result + (set != null ? set.hashCode() : 0);
    result = 31 * result + reps;
    long temp = Double.doubleToLongBits(weight);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + setType;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + (unit != null ? unit.hashCode() : 0);
    result = 31 * result + (oneRmReps != null ? oneRmReps.hashCode() : 0);
    result = 31 * result + (recordReps != null ? recordReps.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (checkboxIsChecked ? 1 : 0);
    result = 31 * result + (plateCalcIsEnabled ? 1 : 0);
    result = 31 * result + (isOneRepMaxRecord ? 1 : 0);
    result = 31 * result + (isRepRecord ? 1 : 0);
    result = 31 * result + (isOptional ? 1 : 0);
    result = 31 * result + (isEditModeActive ? 1 : 0);
    result = 31 * result + (hasToShowAnimation ? 1 : 0);
    result = 31 * result + (setCompleteListener != null ? 1 : 0);
    result = 31 * result + (editSetListener != null ? 1 : 0);
    result = 31 * result + (plateCalcListener != null ? 1 : 0);
    result = 31 * result + (showNoteListener != null ? 1 : 0);
    result = 31 * result + (jalviTraListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OuterSetModel$AmrapSetItemModel_{"  + "group=" + group
        + ", set=" + set
        + ", reps=" + reps
        + ", weight=" + weight
        + ", setType=" + setType
        + ", exerciseName=" + exerciseName
        + ", unit=" + unit
        + ", oneRmReps=" + oneRmReps
        + ", recordReps=" + recordReps
        + ", note=" + note
        + ", checkboxIsChecked=" + checkboxIsChecked
        + ", plateCalcIsEnabled=" + plateCalcIsEnabled
        + ", isOneRepMaxRecord=" + isOneRepMaxRecord
        + ", isRepRecord=" + isRepRecord
        + ", isOptional=" + isOptional
        + ", isEditModeActive=" + isEditModeActive
        + ", hasToShowAnimation=" + hasToShowAnimation
        + ", setCompleteListener=" + setCompleteListener
        + ", editSetListener=" + editSetListener
        + ", plateCalcListener=" + plateCalcListener
        + ", showNoteListener=" + showNoteListener
        + ", jalviTraListener=" + jalviTraListener
        + "}" + super.toString();
  }
}
