package app.epoxy.models;

/**
 * Epoxy's generated model for BlankProgramDetailFooterModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class BlankProgramDetailFooterModel_ extends BlankProgramDetailFooterModel {

  @Override
  public BlankProgramDetailFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines the key and the number into one id; returns this subtype for chaining.
   */
  @Override
  public BlankProgramDetailFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
