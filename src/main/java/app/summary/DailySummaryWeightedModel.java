/*
 * Adds the Epoxy plumbing for the weighted daily summary row on top of the base model's fields and
 * bind logic. It names the layout, creates an empty holder, registers with a controller under
 * debug validation, and defines value equality. Epoxy diffs models with equals and hashCode, so a
 * change to any displayed string or to the expanded flag makes the row rebind. Swapping one
 * non-null listener for another does not. The two bind hooks check that the model was not mutated
 * after it was added.
 */
package app.summary;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;

public class DailySummaryWeightedModel extends DailySummaryWeightedModelBase implements GeneratedModel<DailySummaryWeightedHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller; addWithDebugValidation then records its
    // state, so the later validate calls can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DailySummaryWeightedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DailySummaryWeightedHolder object) {
    super.unbind(object);
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy inflates this layout for the row, and the holder's view ids must exist in it.
    return R.layout.daily_summary_weighted_item;
  }

  @Override
  public DailySummaryWeightedHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts with no views, and Epoxy hands it the inflated
    // layout before bind runs.
    return new DailySummaryWeightedHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DailySummaryWeightedHolder object, int position) {
    // Runs before bind and reports an error through Epoxy if any field that feeds hashCode changed
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DailySummaryWeightedHolder object, int position) {
    // The same check after bind catches a bind that writes to the model's own fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailySummaryWeightedModel)) {
      return false;
    }
    // Base fields such as the id must match before the row-specific fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    DailySummaryWeightedModel that = (DailySummaryWeightedModel) o;
    // Strings compare by value, and null equals only null.
    if (this.exerciseName != null ? !this.exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
      return false;
    }
    if (this.heaviestLiftText != null ? !this.heaviestLiftText.equals(that.heaviestLiftText) : that.heaviestLiftText != null) {
      return false;
    }
    if (this.heaviestLiftChangeText != null ? !this.heaviestLiftChangeText.equals(that.heaviestLiftChangeText) : that.heaviestLiftChangeText != null) {
      return false;
    }
    if (this.oneRepMaxText != null ? !this.oneRepMaxText.equals(that.oneRepMaxText) : that.oneRepMaxText != null) {
      return false;
    }
    if (this.oneRepMaxChangeText != null ? !this.oneRepMaxChangeText.equals(that.oneRepMaxChangeText) : that.oneRepMaxChangeText != null) {
      return false;
    }
    if (this.volumeText != null ? !this.volumeText.equals(that.volumeText) : that.volumeText != null) {
      return false;
    }
    if (this.volumeChangeText != null ? !this.volumeChangeText.equals(that.volumeChangeText) : that.volumeChangeText != null) {
      return false;
    }
    if (this.repsText != null ? !this.repsText.equals(that.repsText) : that.repsText != null) {
      return false;
    }
    if (this.repsChangeText != null ? !this.repsChangeText.equals(that.repsChangeText) : that.repsChangeText != null) {
      return false;
    }
    if (this.setsText != null ? !this.setsText.equals(that.setsText) : that.setsText != null) {
      return false;
    }
    if (this.setsChangeText != null ? !this.setsChangeText.equals(that.setsChangeText) : that.setsChangeText != null) {
      return false;
    }
    // Listeners compare only by whether each one is set, so two models holding distinct non-null
    // listeners are still equal.
    if ((statsListener == null) != (that.statsListener == null)) {
      return false;
    }
    if ((expandListener == null) != (that.expandListener == null)) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in fields in the same order that equals checks them,
    // using 31 * result + h at each step. For example, a base hash of 1 followed by the four empty
    // slots gives 31^4 = 923521 before exerciseName is added.
    int result = super.hashCode();
    // Four empty listener slots, each contributing 0.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + (heaviestLiftText != null ? heaviestLiftText.hashCode() : 0);
    result = 31 * result + (heaviestLiftChangeText != null ? heaviestLiftChangeText.hashCode() : 0);
    result = 31 * result + (oneRepMaxText != null ? oneRepMaxText.hashCode() : 0);
    result = 31 * result + (oneRepMaxChangeText != null ? oneRepMaxChangeText.hashCode() : 0);
    result = 31 * result + (volumeText != null ? volumeText.hashCode() : 0);
    result = 31 * result + (volumeChangeText != null ? volumeChangeText.hashCode() : 0);
    result = 31 * result + (repsText != null ? repsText.hashCode() : 0);
    result = 31 * result + (repsChangeText != null ? repsChangeText.hashCode() : 0);
    result = 31 * result + (setsText != null ? setsText.hashCode() : 0);
    result = 31 * result + (setsChangeText != null ? setsChangeText.hashCode() : 0);
    // A listener adds 1 when set and 0 when null, mirroring equals so that equal models always
    // hash alike.
    result = 31 * result + (statsListener != null ? 1 : 0);
    result = 31 * result + (expandListener != null ? 1 : 0);
    result = 31 * result + (expanded ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each listener through its own toString even though equals ignores listener identity,
    // then appends the superclass output.
    return "DailySummaryWeightedModel_{" +
        "exerciseName=" + exerciseName +
        ", heaviestLiftText=" + heaviestLiftText +
        ", heaviestLiftChangeText=" + heaviestLiftChangeText +
        ", oneRepMaxText=" + oneRepMaxText +
        ", oneRepMaxChangeText=" + oneRepMaxChangeText +
        ", volumeText=" + volumeText +
        ", volumeChangeText=" + volumeChangeText +
        ", repsText=" + repsText +
        ", repsChangeText=" + repsChangeText +
        ", setsText=" + setsText +
        ", setsChangeText=" + setsChangeText +
        ", statsListener=" + statsListener +
        ", expandListener=" + expandListener +
        ", expanded=" + expanded +
        "}" + super.toString();
  }
}
