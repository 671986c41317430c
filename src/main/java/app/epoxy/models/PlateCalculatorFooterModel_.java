/*
 * Concrete plate calculator footer model. C builds the PlateCalculatorHolder that the base class
 * casts to when binding, and q picks the footer layout. The two setters store display-ready bar
 * and total weight strings after onMutation. equals and hashCode use only those two strings and
 * inherited state, so a footer with unchanged text compares equal across rebuilds.
 */
package app.epoxy.models;

import android.view.ViewParent;

import com.allelin.valdaro.R;

public class PlateCalculatorFooterModel_ extends PlateCalculatorFooterBaseModel implements b3.a0_2 {

  // Registers this model with the controller
  @Override
  public void l(com.airbnb.epoxy.EpoxyController controller) {
    super.l(controller);
    m(controller);
  }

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
  public void z(com.airbnb.epoxy.EpoxyHolder holder) {
  }

  /**
   * The Object overload is empty too, so unbinding leaves the footer views as they were.
   */
  @Override
  public void z(Object holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlateCalculatorFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlateCalculatorFooterModel_ that = (PlateCalculatorFooterModel_) o;
    // Null-safe: two null strings are equal, while one null and one set are not.
    if (barWeight != null ? !barWeight.equals(that.barWeight) : that.barWeight != null) {
      return false;
    }
    if (totalWeight != null ? !totalWeight.equals(that.totalWeight) : that.totalWeight != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a super hash of 1 with both strings null gives 923521 * 31 * 31 = 887503681, still
    // inside int range.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (barWeight != null ? barWeight.hashCode() : 0);
    result = 31 * result + (totalWeight != null ? totalWeight.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OuterSetModel$PlateCalculatorFooterModel_{"
        + "barWeight=" + barWeight
        + ", totalWeight=" + totalWeight
        + "}"
        + super.toString();
  }

  // Layout inflated for this model
  @Override
  public int q() {
    return R.layout.plate_calculator_footer;
  }

  // Creates a fresh holder for this model's view
  @Override
  public com.airbnb.epoxy.EpoxyHolder C(ViewParent parent) {
    // Must be a PlateCalculatorHolder, since the base binding casts to that class.
    return new PlateCalculatorHolder();
  }

  @Override
  public PlateCalculatorFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlateCalculatorFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public PlateCalculatorFooterModel_ barWeight(String barWeight) {
    onMutation();
    this.barWeight = barWeight;
    return this;
  }

  /**
   * Weights are kept as display strings; no arithmetic is done on them here.
   */
  public PlateCalculatorFooterModel_ totalWeight(String totalWeight) {
    onMutation();
    this.totalWeight = totalWeight;
    return this;
  }
}
