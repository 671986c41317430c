/*
 * Concrete model for the row bound by JalviTraBaseModel. C creates a JalviTraHolder, q names the
 * layout, and chained setters write the two texts, the mark flag and the two colors after calling
 * onMutation. equals and hashCode cover all five fields plus inherited state, so any change to a
 * text, the flag or either color makes a rebuilt row compare unequal.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

public class JalviTraItemModel_ extends JalviTraBaseModel implements b3.a0_2 {

  // Registers this model with the controller
  @Override
  public void l(com.airbnb.epoxy.EpoxyController controller) {
    super.l(controller);
    m(controller);
  }

  /**
   * d and i differ only in the message; both forward the position to A.
   */
  @Override
  public void d(Object holder, int position) {
    A("The model was changed during the bind call.", position);
  }

  @Override
  public void i(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    A("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this after super.s(id), so the call can be chained.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  // Nothing to release on unbind
  @Override
  public void z(JalviTraHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JalviTraItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JalviTraItemModel_ that = (JalviTraItemModel_) o;
    if (setText != null ? !setText.equals(that.setText) : that.setText != null) {
      return false;
    }
    if (dateText != null ? !dateText.equals(that.dateText) : that.dateText != null) {
      return false;
    }
    if (shouldMarkSetText != that.shouldMarkSetText) {
      return false;
    }
    // Color ints compare exactly, so two rows that differ only in color are not equal.
    if (textColorDefault != that.textColorDefault) {
      return false;
    }
    if (textColorMarked != that.textColorMarked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a super hash of 0, both strings null, flag false and both colors 0, the
    // result is 0. Setting shouldMarkSetText instead gives 961, because the flag's 1 is multiplied
    // by 31 twice for the two color fields that follow it.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (setText != null ? setText.hashCode() : 0);
    result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
    result = 31 * result + (shouldMarkSetText ? 1 : 0);
    result = 31 * result + textColorDefault;
    result = 31 * result + textColorMarked;
    return result;
  }

  @Override
  public String toString() {
    return "OuterSetModel$JalviTraItemModel_{"
        + "setText=" + setText
        + ", dateText=" + dateText
        + ", shouldMarkSetText=" + shouldMarkSetText
        + ", textColorDefault=" + textColorDefault
        + ", textColorMarked=" + textColorMarked
        + "}"
        + super.toString();
  }

  // Layout inflated for this model
  @Override
  public int q() {
    return R.layout.amrap_info_item;
  }

  // Creates a fresh holder for this model's view
  @Override
  public JalviTraHolder C(ViewParent parent) {
    return new JalviTraHolder();
  }

  @Override
  public JalviTraItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JalviTraItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public JalviTraItemModel_ setText(String setText) {
    onMutation();
    this.setText = setText;
    return this;
  }

  public JalviTraItemModel_ dateText(String dateText) {
    onMutation();
    this.dateText = dateText;
    return this;
  }

  public JalviTraItemModel_ shouldMarkSetText(boolean shouldMarkSetText) {
    onMutation();
    this.shouldMarkSetText = shouldMarkSetText;
    return this;
  }

  /**
   * A color int that is never set stays 0, which setTextColor shows as fully transparent text.
   */
  public JalviTraItemModel_ textColorDefault(int textColorDefault) {
    onMutation();
    this.textColorDefault = textColorDefault;
    return this;
  }

  public JalviTraItemModel_ textColorMarked(int textColorMarked) {
    onMutation();
    this.textColorMarked = textColorMarked;
    return this;
  }
}
