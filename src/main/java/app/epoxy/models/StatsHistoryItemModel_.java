package app.epoxy.models;

/**
 * Epoxy's generated model for StatsHistoryItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class StatsHistoryItemModel_ extends StatsHistoryItemModel {

  @Override
  public StatsHistoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatsHistoryItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public StatsHistoryItemModel_ historyText(String historyText) {
    onMutation();
    this.historyText = historyText;
    return this;
  }

  /**
   * The date comes in as an already formatted String; nothing is parsed here.
   */
  public StatsHistoryItemModel_ historyDate(String historyDate) {
    onMutation();
    this.historyDate = historyDate;
    return this;
  }
}
