package app.epoxy.models;

/**
 * Epoxy's generated model for ProgramDetailDayHeaderModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class ProgramDetailDayHeaderModel_ extends ProgramDetailDayHeaderModel {

  @Override
  public ProgramDetailDayHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailDayHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The two header strings are set independently; calling one leaves the other as it was.
   */
  public ProgramDetailDayHeaderModel_ dayHeaderText(String dayHeaderText) {
    onMutation();
    this.dayHeaderText = dayHeaderText;
    return this;
  }

  public ProgramDetailDayHeaderModel_ dayNumberText(String dayNumberText) {
    onMutation();
    this.dayNumberText = dayNumberText;
    return this;
  }
}
