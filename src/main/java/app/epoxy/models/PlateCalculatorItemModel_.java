package app.epoxy.models;

/**
 * Epoxy's generated model for PlateCalculatorItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class PlateCalculatorItemModel_ extends PlateCalculatorItemModel {

  @Override
  public PlateCalculatorItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlateCalculatorItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Weight and plate count are stored as given, with no range check; zero or negative values pass
   * through.
   */
  public PlateCalculatorItemModel_ weight(double weight) {
    onMutation();
    this.weight = weight;
    return this;
  }

  public PlateCalculatorItemModel_ plates(int plates) {
    onMutation();
    this.plates = plates;
    return this;
  }
}
