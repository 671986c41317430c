/*
 * Epoxy list model for the placeholder row shown with the edit_custom_exercise_no_items layout and
 * bound through a NoCustomExercisesHolder. Its equality and hash depend only on the inherited
 * value field plus the parent state. The pre-bind and post-bind hooks compare that state with what
 * addTo recorded, so value has to be set before the model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EditCustomExerciseNoItemModel extends MultiTypeModel implements GeneratedModel<NoCustomExercisesHolder> {
  /**
   * Every instance of this row type passes the fixed argument 1 to the MultiTypeModel constructor.
   */
  public EditCustomExerciseNoItemModel() {
    super(1);
  }

  public void unbind(NoCustomExercisesHolder holder) {
  }

  public NoCustomExercisesHolder createNewHolder(ViewParent parent) {
    return new NoCustomExercisesHolder();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof EditCustomExerciseNoItemModel)) return false;
    if(!super.equals(o)) return false;
    EditCustomExerciseNoItemModel that = (EditCustomExerciseNoItemModel) o;
    Objects.requireNonNull(that);
    // value is the only field this class compares. Two nulls count as equal, and a null never
    // matches a non-null value.
    if(value != null ? !value.equals(that.value) : that.value != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // This step adds nothing, which gives the same result as adding 0. Four multiplications by 31
    // therefore come before the value hash.
    result = 31 * result;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "OuterSetModel$"+"EditCustomExerciseNoItemModel_{" + "noExerciseText=" + value
        + "}" + super.toString();
  }

  public int getDefaultLayout() {
    return R.layout.edit_custom_exercise_no_items;
  }

  public EditCustomExerciseNoItemModel id(long id) {
    super.id(id);
    return this;
  }

  public void handlePreBind(EpoxyViewHolder holder, NoCustomExercisesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Called after bind. If bind itself changed a field, the hash no longer matches the recorded one
   * and Epoxy reports this message.
   */
  public void handlePostBind(NoCustomExercisesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
