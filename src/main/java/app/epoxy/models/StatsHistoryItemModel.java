/*
 * Epoxy list model for one stats history row, using the stats_history_item layout and a
 * HistoryHolder. Equality and hashing add historyText and historyDate to the parent's state, which
 * lets Epoxy's diff skip rows whose text and date are unchanged. addWithDebugValidation records
 * the hash at addTo and both bind hooks recompute it, so these fields must stay fixed once the
 * model is added.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class StatsHistoryItemModel extends HistoryModelBase implements GeneratedModel<HistoryHolder> {
  public void unbind(HistoryHolder holder) {
  }

  public HistoryHolder createNewHolder(ViewParent parent) {
    return new HistoryHolder();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof StatsHistoryItemModel)) return false;
    if(!super.equals(o)) return false;
    StatsHistoryItemModel that = (StatsHistoryItemModel) o;
    Objects.requireNonNull(that);
    // A null field matches only another null.
    if(historyText != null ? !historyText.equals(that.historyText) : that.historyText != null) return false;
    if(historyDate != null ? !historyDate.equals(that.historyDate) : that.historyDate != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The zero steps only multiply by 31, so the parent hash is scaled by 923521 before the text
    // and date hashes are folded in.
    result = 31 * result + 0;
    result = 31 * result + (historyText != null ? historyText.hashCode() : 0);
    result = 31 * result + (historyDate != null ? historyDate.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "OuterSetModel$" + "StatsHistoryItemModel_{" + "historyText=" + historyText
        + ", dateText=" + historyDate
        + "}" + super.toString();
  }

  public int getDefaultLayout() {
    return R.layout.stats_history_item;
  }

  /**
   * Returns this subtype so that calls chained after id can still reach this class's members.
   */
  public StatsHistoryItemModel id(long id) {
    super.id(id);
    return this;
  }

  public void handlePreBind(EpoxyViewHolder holder, HistoryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind. A field changed during bind shows up here as a hash mismatch.
   */
  public void handlePostBind(HistoryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
