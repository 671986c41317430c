/*
 * Epoxy list model for one editable custom exercise row that inflates the
 * edit_custom_exercise_item layout into a CustomExerciseHolder. Its equals and hashCode cover the
 * exercise name and whether each of its two listeners is set. The bind hooks recheck that state
 * against the hash recorded at addTo, so these fields from CustomExerciseModelBase must not change
 * from the moment the model is added until its bind finishes.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EditCustomExerciseItemModel extends CustomExerciseModelBase implements GeneratedModel<CustomExerciseHolder> {
  public void unbind(CustomExerciseHolder holder) {
  }

  public CustomExerciseHolder createNewHolder(ViewParent parent) {
    return new CustomExerciseHolder();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof EditCustomExerciseItemModel)) return false;
    if(!super.equals(o)) return false;
    EditCustomExerciseItemModel that = (EditCustomExerciseItemModel) o;
    Objects.requireNonNull(that);
    if(exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) return false;
    // Only whether a listener is present is compared. Replacing one non-null listener with another
    // gives an equal model, so Epoxy will not rebind the row for that change alone.
    if((editListener == null) != (that.editListener == null)) return false;
    if((deleteListener == null) != (that.deleteListener == null)) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Each zero step only multiplies by 31, so the four of them scale the parent hash by 31^4 =
    // 923521 before the name is mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    // A listener adds 1 when set and 0 when absent, which matches equals looking only at presence.
    // For example, with both listeners set, each of the last two steps multiplies by 31 and adds
    // 1.
    result = 31 * result + (editListener != null ? 1 : 0);
    result = 31 * result + (deleteListener != null ? 1 : 0);
    return result;
  }

  public String toString() {
    return "OuterSetModel$" + "EditCustomExerciseItemModel_{" + "exerciseName=" + exerciseName
        + ", editClickListener=" + editListener
        + ", deleteClickListener=" + deleteListener
        + "}" + super.toString();
  }

  public int getDefaultLayout() {
    return R.layout.edit_custom_exercise_item;
  }

  public EditCustomExerciseItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Runs before the holder is bound and compares the current hash with the one
   * addWithDebugValidation stored. Any field changed after addTo is reported with this message.
   */
  public void handlePreBind(EpoxyViewHolder holder, CustomExerciseHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void handlePostBind(CustomExerciseHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
