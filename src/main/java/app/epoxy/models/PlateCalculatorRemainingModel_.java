package app.epoxy.models;

/**
 * Epoxy's generated model for PlateCalculatorRemainingModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class PlateCalculatorRemainingModel_ extends PlateCalculatorRemainingModel {

  @Override
  public PlateCalculatorRemainingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlateCalculatorRemainingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public PlateCalculatorRemainingModel_ text(String text) {
    onMutation();
    // text writes the superclass field value; only the setter's name differs from the field.
    this.value = text;
    return this;
  }
}
