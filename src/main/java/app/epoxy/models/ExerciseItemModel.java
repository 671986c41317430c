/*
 * Adapts ExerciseModelBase to Epoxy for one exercise row: it creates ExerciseHolder instances,
 * names the layout and offers chainable setters. equals and hashCode cover every attribute. The
 * hash recorded in addTo is rechecked in handlePreBind and handlePostBind, which catches changes
 * made before or during bind.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.allelin.valdaro.R;

public class ExerciseItemModel extends ExerciseModelBase
    implements GeneratedModel<ExerciseHolder> {

  @Override
  public ExerciseHolder createNewHolder(ViewParent parent) {
    return new ExerciseHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExerciseHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ExerciseHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Returns the general EpoxyModel type, whereas id(CharSequence, long) below returns
   * ExerciseItemModel for chaining.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Nothing is reset on recycle, because bind rewrites every view property it touches.
   */
  @Override
  public void unbind(ExerciseHolder holder) {
  }

  /**
   * Listeners count only as null or set, so rebuilding the list with new listener objects does not
   * make rows look different. Changing the name, favorite flag, visibility or checked state does.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExerciseItemModel)) return false;
    if (!super.equals(o)) return false;
    ExerciseItemModel that = (ExerciseItemModel) o;
    if (exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((favoriteClickListener == null) != (that.favoriteClickListener == null)) {
      return false;
    }
    if ((checkBoxListener == null) != (that.checkBoxListener == null)) {
      return false;
    }
    if (isFavorite != that.isFavorite) {
      return false;
    }
    if (checkBoxVisibility != that.checkBoxVisibility) {
      return false;
    }
    return checkBoxIsChecked == that.checkBoxIsChecked;
  }

  /**
   * Example: with a superclass hash h and every attribute null, false or 0, the result is h
   * multiplied by 31 eleven times, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots come before the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (favoriteClickListener != null ? 1 : 0);
    result = 31 * result + (checkBoxListener != null ? 1 : 0);
    result = 31 * result + (isFavorite ? 1 : 0);
    result = 31 * result + checkBoxVisibility;
    result = 31 * result + (checkBoxIsChecked ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.exercise_view_item;
  }

  @Override
  public String toString() {
    return "OuterSetModel$ExerciseItemModel_{"
        + "exerciseName=" + exerciseName
        + ", itemClickListener=" + itemClickListener
        + ", favoriteClickListener=" + favoriteClickListener
        + ", checkBoxListener=" + checkBoxListener
        + ", isFavorite=" + isFavorite
        + ", checkBoxVisibility=" + checkBoxVisibility
        + ", checkBoxIsChecked=" + checkBoxIsChecked
        + "}"
        + super.toString();
  }

  @Override
  public ExerciseItemModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Each setter below calls onMutation first, so a model already added to a controller is refused
   * before any field changes; it then assigns the value and returns this.
   */
  public ExerciseItemModel exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  public ExerciseItemModel isFavorite(boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public ExerciseItemModel itemClickListener(android.view.View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public ExerciseItemModel favoriteClickListener(android.view.View.OnClickListener favoriteClickListener) {
    onMutation();
    this.favoriteClickListener = favoriteClickListener;
    return this;
  }

  public ExerciseItemModel checkBoxListener(android.widget.CompoundButton.OnCheckedChangeListener checkBoxListener) {
    onMutation();
    this.checkBoxListener = checkBoxListener;
    return this;
  }

  /**
   * bind passes this value straight to setVisibility, so it must be a View visibility constant
   * such as View.VISIBLE or View.GONE.
   */
  public ExerciseItemModel checkBoxVisibility(int checkBoxVisibility) {
    onMutation();
    this.checkBoxVisibility = checkBoxVisibility;
    return this;
  }

  public ExerciseItemModel checkBoxIsChecked(boolean checkBoxIsChecked) {
    onMutation();
    this.checkBoxIsChecked = checkBoxIsChecked;
    return this;
  }
}
