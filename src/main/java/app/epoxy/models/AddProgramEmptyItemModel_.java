/*
 * List model for an empty-state row. It fixes viewType 0 in MultiTypeModel, so binding casts the
 * holder to AddProgramEmptyHolder and shows value as a String, and C supplies exactly that holder
 * type. Each setter calls onMutation before writing value and returns this. equals and hashCode
 * use only value plus inherited state, so two rows with the same text compare equal.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

public class AddProgramEmptyItemModel_ extends MultiTypeModel implements b3.a0_2 {

  /**
   * viewType 0 must agree with the holder C returns. Any other number would send binding to a
   * branch whose cast does not match AddProgramEmptyHolder.
   */
  public AddProgramEmptyItemModel_() {
    super(0);
  }

  // Creates a fresh holder for this model's view
  @Override
  public com.airbnb.epoxy.EpoxyHolder C(ViewParent parent) {
    return new AddProgramEmptyHolder();
  }

  @Override
  public void d(Object holder, int position) {
    A("The model was changed during the bind call.", position);
  }

  @Override
  public void i(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    A("The model was changed between being added to the controller and being bound.", position);
  }

  // Registers this model with the controller
  @Override
  public void l(com.airbnb.epoxy.EpoxyController controller) {
    super.l(controller);
    m(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  // Nothing to release on unbind
  @Override
  public void z(com.airbnb.epoxy.EpoxyHolder holder) {
  }

  @Override
  public void z(Object holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddProgramEmptyItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddProgramEmptyItemModel_ that = (AddProgramEmptyItemModel_) o;
    // Null-safe comparison: two null values count as equal, but one null and one set do not.
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The inherited hash is weighted by 31^4 in int arithmetic, which wraps on overflow. For
    // example, a super hash of 1 gives 923521 before value's hash is mixed in.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The value field is printed under the label emptyText.
    return "OuterQuareRexModel$AddProgramEmptyItemModel_{emptyText="
        + value
        + "}"
        + super.toString();
  }

  // Layout inflated for this model
  @Override
  public int q() {
    return R.layout.add_program_empty_item;
  }

  @Override
  public AddProgramEmptyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddProgramEmptyItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public AddProgramEmptyItemModel_ value(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  /**
   * text and value write the same field, so whichever is called last decides the shown text.
   */
  public AddProgramEmptyItemModel_ text(String text) {
    onMutation();
    this.value = text;
    return this;
  }
}
