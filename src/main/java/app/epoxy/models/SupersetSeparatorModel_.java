package app.epoxy.models;

/**
 * Epoxy's generated model for SupersetSeparatorModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class SupersetSeparatorModel_ extends SupersetSeparatorModel {

  @Override
  public SupersetSeparatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * There are no data setters; only the id tells one separator from another.
   */
  @Override
  public SupersetSeparatorModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
