/*
 * Every setter calls onMutation before writing its field and returns this. A controller can
 * therefore chain calls such as id(...).dayNumber(...).expandDayListener(...), while Epoxy can
 * detect changes to a model it has already been given.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for AddProgramDayHeaderModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class AddProgramDayHeaderModel_ extends AddProgramDayHeaderModel {

  /**
   * Overrides only narrow the return type to this class, so chaining keeps access to the setters
   * below.
   */
  @Override
  public AddProgramDayHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddProgramDayHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Despite its name, this setter fills the inherited day field.
   */
  public AddProgramDayHeaderModel_ exerciseName(String exerciseName) {
    onMutation();
    this.day = exerciseName;
    return this;
  }

  public AddProgramDayHeaderModel_ dayData(com.allelin.valdaro.dataModels.ProgramDayData dayData) {
    onMutation();
    this.dayData = dayData;
    return this;
  }

  public AddProgramDayHeaderModel_ dayNumber(String dayNumber) {
    onMutation();
    this.dayNumber = dayNumber;
    return this;
  }

  public AddProgramDayHeaderModel_ expandedButtonImageId(int expandedButtonImageId) {
    onMutation();
    this.expandedButtonImageId = expandedButtonImageId;
    return this;
  }

  public AddProgramDayHeaderModel_ addGroupListener(android.view.View.OnClickListener addGroupListener) {
    onMutation();
    this.addGroupListener = addGroupListener;
    return this;
  }

  public AddProgramDayHeaderModel_ expandDayListener(android.view.View.OnClickListener expandDayListener) {
    onMutation();
    this.expandDayListener = expandDayListener;
    return this;
  }

  /**
   * A null listener clears the field. Otherwise the typed listener is wrapped in Epoxy's
   * WrappedEpoxyModelClickListener, which on click passes it this model, its AddProgramDayHolder
   * and the clicked view.
   */
  public AddProgramDayHeaderModel_ dayOverflowListener(final com.airbnb.epoxy.OnModelClickListener<AddProgramDayHeaderModel_, AddProgramDayHolder> dayOverflowListener) {
    onMutation();
    if (dayOverflowListener == null) {
      this.dayOverflowListener = null;
    }
    else {
      this.dayOverflowListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(dayOverflowListener);
    }
    return this;
  }
}
