/*
 * Epoxy list model for a stats records row that inflates stats_records_item into a
 * RepRecordsHolder, with its data fields taken from SetItemBaseModel. After the parent check,
 * equals compares exerciseName and set, while hashCode mixes in exerciseName, group and set. addTo
 * registers the model for debug validation and both bind hooks recompute the hash, so a change to
 * any of these fields after the model is added is reported.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class StatsRecordsItemModel extends SetItemBaseModel implements GeneratedModel<RepRecordsHolder> {
  public StatsRecordsItemModel() {
    // Every instance passes the fixed argument 1 to the SetItemBaseModel constructor.
    super(1);
  }

  public void unbind(RepRecordsHolder holder) {
  }

  public RepRecordsHolder createNewHolder(ViewParent parent) {
    return new RepRecordsHolder();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof StatsRecordsItemModel)) return false;
    if(!super.equals(o)) return false;
    StatsRecordsItemModel that = (StatsRecordsItemModel) o;
    Objects.requireNonNull(that);
    if(exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) return false;
    if(set != null ? !set.equals(that.set) : that.set != null) return false;
    if(set != null ? !set.equals(that.set) : that.set != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Four zero steps scale the parent hash by 31^4. If exerciseName, group and set are all null,
    // the result is the parent hash times 31^7.
    result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
    result = 31 * result + (group != null ? group.hashCode() : 0);
    result = 31 * result + (set != null ? set.hashCode() : 0);
    return result;
  }

  public String toString() {
    // The labels leftText, rightText and dateText print exerciseName, group and set, in that
    // order.
    return "OuterSetModel$"+"StatsRecordsItemModel_{" + "leftText=" + exerciseName
        + ", rightText=" + group
        + ", dateText=" + set
        + "}" + super.toString();
  }

  public int getDefaultLayout() {
    return R.layout.stats_records_item;
  }

  public StatsRecordsItemModel id(long id) {
    super.id(id);
    return this;
  }

  public void handlePreBind(EpoxyViewHolder holder, RepRecordsHolder object, int position) {
    // Before binding, the recomputed hash must equal the one recorded at addTo, or this message is
    // raised.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void handlePostBind(RepRecordsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // onMutation under its R8 name, as the project's other models expose it
  public final void w() {
    // Delegates to Epoxy's onMutation, which flags a change made to this model after it has been
    // added to a controller. Call it before addTo.
    onMutation();
  }
}
