package app.epoxy.models;

/**
 * Epoxy's generated model for BlankFooter75dpModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class BlankFooter75dpModel_ extends BlankFooter75dpModel {

  /**
   * Returns this subtype instead of the base model, so the chain stays typed after the id.
   */
  @Override
  public BlankFooter75dpModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankFooter75dpModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
