package app.epoxy.models;

/**
 * Epoxy's generated model for ProgramDetailGroupHeaderModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class ProgramDetailGroupHeaderModel_ extends ProgramDetailGroupHeaderModel {

  @Override
  public ProgramDetailGroupHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailGroupHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ProgramDetailGroupHeaderModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Only the flag is stored; like every setter here, it must be called before the model is added.
   */
  public ProgramDetailGroupHeaderModel_ supersetVisible(boolean supersetVisible) {
    onMutation();
    this.supersetVisible = supersetVisible;
    return this;
  }
}
