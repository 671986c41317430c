package app.epoxy.models;

/**
 * Epoxy's generated model for BlankFooter300dpModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class BlankFooter300dpModel_ extends BlankFooter300dpModel {

  /**
   * Same id rule as the superclass; only the return type changes, so the chain stays typed.
   */
  @Override
  public BlankFooter300dpModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankFooter300dpModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
