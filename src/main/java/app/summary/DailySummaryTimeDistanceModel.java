/*
 * Concrete Epoxy model for the time and distance row. It supplies the layout, creates
 * DailySummaryTimeDistanceHolder instances, and gives value semantics over the seven text fields
 * and the presence of statsListener. Those fields are declared in
 * DailySummaryTimeDistanceModelBase, whose bind fills the views. addTo registers the model with a
 * controller for debug validation, and the pre- and post-bind hooks check that none of those
 * fields changed after that. Callers therefore set every field before adding the model and leave
 * it untouched afterwards.
 */
package app.summary;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.allelin.valdaro.R;

/**
 * Epoxy model for the daily time and distance summary item of an exercise.
 */
public class DailySummaryTimeDistanceModel
    extends DailySummaryTimeDistanceModelBase implements GeneratedModel {

    @Override
    public DailySummaryTimeDistanceHolder createNewHolder(ViewParent parent) {
        // ViewParent is not used; each call returns a new holder.
        return new DailySummaryTimeDistanceHolder();
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        DailySummaryTimeDistanceHolder holder = (DailySummaryTimeDistanceHolder) objectToBind;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object objectToBind, int position) {
        DailySummaryTimeDistanceHolder holder = (DailySummaryTimeDistanceHolder) objectToBind;
        // If a field was changed after addTo, this fails with the message shown, at the given
        // adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Nothing is cleared here, so the stats button keeps the last listener until the next bind
     * replaces it.
     */
    @Override
    public void unbind(DailySummaryTimeDistanceHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailySummaryTimeDistanceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Each string pair counts as equal when both are null or when equals holds between them.
        DailySummaryTimeDistanceModelBase that = (DailySummaryTimeDistanceModel) o;
        if (exerciseName != null ? !exerciseName.equals(that.exerciseName) : that.exerciseName != null) {
            return false;
        }
        if (heaviestLiftText != null ? !heaviestLiftText.equals(that.heaviestLiftText) : that.heaviestLiftText != null) {
            return false;
        }
        if (heaviestLiftChangeText != null ? !heaviestLiftChangeText.equals(that.heaviestLiftChangeText)
                : that.heaviestLiftChangeText != null) {
            return false;
        }
        if (volumeText != null ? !volumeText.equals(that.volumeText) : that.volumeText != null) {
            return false;
        }
        if (volumeChangeText != null ? !volumeChangeText.equals(that.volumeChangeText) : that.volumeChangeText != null) {
            return false;
        }
        if (setsText != null ? !setsText.equals(that.setsText) : that.setsText != null) {
            return false;
        }
        if (setsChangeText != null ? !setsChangeText.equals(that.setsChangeText) : that.setsChangeText != null) {
            return false;
        }
        // Only the presence of a listener is compared. Two models with the same texts but
        // listeners x and y are therefore equal, while one with a listener and one without are
        // not.
        return (statsListener == null) == (that.statsListener == null);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: every compared string is hashed, and the listener adds
        // 1 when present and 0 when null. The validation hooks also detect changes through this
        // value.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (exerciseName != null ? exerciseName.hashCode() : 0);
        result = 31 * result + (heaviestLiftText != null ? heaviestLiftText.hashCode() : 0);
        result = 31 * result + (heaviestLiftChangeText != null ? heaviestLiftChangeText.hashCode() : 0);
        result = 31 * result + (volumeText != null ? volumeText.hashCode() : 0);
        result = 31 * result + (volumeChangeText != null ? volumeChangeText.hashCode() : 0);
        result = 31 * result + (setsText != null ? setsText.hashCode() : 0);
        result = 31 * result + (setsChangeText != null ? setsChangeText.hashCode() : 0);
        result = 31 * result + (statsListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.daily_summary_time_distance_item;
    }

    @Override
    public String toString() {
        // Example output: DailySummaryTimeDistanceModel_{exerciseName=Row, heaviestLiftText=null,
        // ...}, followed by the base class's string.
        return new StringBuilder("DailySummaryTimeDistanceModel_{exerciseName=").append(exerciseName)
                .append(", heaviestLiftText=").append(heaviestLiftText)
                .append(", heaviestLiftChangeText=").append(heaviestLiftChangeText)
                .append(", volumeText=").append(volumeText)
                .append(", volumeChangeText=").append(volumeChangeText)
                .append(", setsText=").append(setsText)
                .append(", setsChangeText=").append(setsChangeText)
                .append(", statsListener=").append(statsListener)
                .append("}").append(super.toString()).toString();
    }
}
