/*
 * Concrete program card model. C builds a ProgramHolder, q picks the card layout, and chained
 * setters store the name, weeks, days and click listener after onMutation. equals and hashCode
 * compare the three strings by value and the listener only by whether it is set. Cards rebuilt
 * with a fresh listener but the same text therefore count as unchanged content.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

public class ProgramItemModel_ extends ProgramItemBaseModel implements b3.a0_2 {

  // Registers this model with the controller
  @Override
  public void l(com.airbnb.epoxy.EpoxyController controller) {
    super.l(controller);
    m(controller);
  }

  /**
   * d and i forward the position to A. Their messages cover a change during binding and a change
   * between adding and binding.
   */
  @Override
  public void d(Object holder, int position) {
    A("The model was changed during the bind call.", position);
  }

  @Override
  public void i(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    A("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  // Nothing to release on unbind
  @Override
  public void z(ProgramHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProgramItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramItemModel_ that = (ProgramItemModel_) o;
    if (programName != null ? !programName.equals(that.programName) : that.programName != null) {
      return false;
    }
    if (programWeeks != null ? !programWeeks.equals(that.programWeeks) : that.programWeeks != null) {
      return false;
    }
    if (programDays != null ? !programDays.equals(that.programDays) : that.programDays != null) {
      return false;
    }
    // A new listener object does not break equality; only a change from set to unset, or back,
    // does.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: strings contribute their hash and the listener 1 or 0, on top of the
    // inherited hash times 31^4 with int wrap-around.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (programName != null ? programName.hashCode() : 0);
    result = 31 * result + (programWeeks != null ? programWeeks.hashCode() : 0);
    result = 31 * result + (programDays != null ? programDays.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OuterProgramModel$ProgramItemModel_{"
        + "programName=" + programName
        + ", programWeeks=" + programWeeks
        + ", programDays=" + programDays
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  // Layout inflated for this model
  @Override
  public int q() {
    return R.layout.program_view_item;
  }

  // Creates a fresh holder for this model's view
  @Override
  public ProgramHolder C(ViewParent parent) {
    return new ProgramHolder();
  }

  /**
   * Returns the concrete type, so the name, weeks and days setters can follow in one chain.
   */
  @Override
  public ProgramItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ProgramItemModel_ programName(String programName) {
    onMutation();
    this.programName = programName;
    return this;
  }

  public ProgramItemModel_ programWeeks(String programWeeks) {
    onMutation();
    this.programWeeks = programWeeks;
    return this;
  }

  public ProgramItemModel_ programDays(String programDays) {
    onMutation();
    this.programDays = programDays;
    return this;
  }

  /**
   * With null, the next bind leaves the card with no click listener.
   */
  public ProgramItemModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
