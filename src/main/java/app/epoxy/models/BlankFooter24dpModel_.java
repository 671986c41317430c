package app.epoxy.models;

/**
 * Epoxy's generated model for BlankFooter24dpModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class BlankFooter24dpModel_ extends BlankFooter24dpModel {

  /**
   * Overridden only to narrow the return type, so controllers can keep chaining after setting the
   * id.
   */
  @Override
  public BlankFooter24dpModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankFooter24dpModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
