/*
 * Epoxy model for one row of the program list, inflating manage_program_layout and binding through
 * ManageProgramItemModelBase. Callers set the row with the chaining setters programName,
 * dateAdded, flexible and overflowListener, each of which calls onMutation before writing. They
 * then add the model through addTo, which records its state so the pre-bind and post-bind hooks
 * can check it was not changed afterwards. Equality and hash cover the three data fields but only
 * whether the listener is set, and Epoxy uses them to decide when a row must be rebound.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import epoxy.GeneratedEpoxyModel;

public class ManageProgramItemModel extends ManageProgramItemModelBase implements GeneratedEpoxyModel {
    @Override
    public ManageProgramItemHolder createNewHolder(ViewParent parent) {
        return new ManageProgramItemHolder();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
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

    @Override
    public void unbind(ManageProgramItemHolder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ManageProgramItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ManageProgramItemModelBase that = (ManageProgramItemModel) o;
        if (programName != null ? !programName.equals(that.programName) : that.programName != null) {
            return false;
        }
        if (dateAdded != null ? !dateAdded.equals(that.dateAdded) : that.dateAdded != null) {
            return false;
        }
        if (isFlexible != that.isFlexible) {
            return false;
        }
        // The listener is compared only by whether it is set. Two rows that differ just in
        // listener instance are equal, so a new listener on its own does not cause a rebind.
        return (overflowListener == null) == (that.overflowListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the four constant steps only multiply by 31, and the listener adds 1 or
        // 0 rather than its own hash, so equal models always hash alike.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (programName != null ? programName.hashCode() : 0);
        result = 31 * result + (dateAdded != null ? dateAdded.hashCode() : 0);
        result = 31 * result + (isFlexible ? 1 : 0);
        result = 31 * result + (overflowListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.manage_program_layout;
    }

    @Override
    public String toString() {
        return new StringBuilder("OuterProgramModel$ManageProgramItemModel_{programName=").append(programName).append(", dateAdded=")
                .append(dateAdded).append(", isFlexible=").append(isFlexible).append(", overflowListener=").append(overflowListener).append("}")
                .append(super.toString()).toString();
    }

  @Override
  public ManageProgramItemModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ManageProgramItemModel programName(String programName) {
    onMutation();
    this.programName = programName;
    return this;
  }

  public ManageProgramItemModel dateAdded(String dateAdded) {
    onMutation();
    this.dateAdded = dateAdded;
    return this;
  }

  public ManageProgramItemModel flexible(boolean flexible) {
    onMutation();
    this.isFlexible = flexible;
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the listener is wrapped into a click listener
   * for the overflow button, and a click is passed on to it along with this model and its holder.
   */
  public ManageProgramItemModel overflowListener(final com.airbnb.epoxy.OnModelClickListener<ManageProgramItemModel, ManageProgramItemHolder> overflowListener) {
    onMutation();
    if (overflowListener == null) {
      this.overflowListener = null;
    }
    else {
      this.overflowListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(overflowListener);
    }
    return this;
  }
}
