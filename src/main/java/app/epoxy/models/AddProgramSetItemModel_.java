/*
 * Each setter calls onMutation, stores its argument in the same-named inherited field and returns
 * this. A controller can thus build a row in one chain covering the set, its group, its day and
 * the edit, delete and copy listeners.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for AddProgramSetItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class AddProgramSetItemModel_ extends AddProgramSetItemModel {

  /**
   * Re-declared only so id(...) returns this subclass type and the chain can continue with the
   * setters below.
   */
  @Override
  public AddProgramSetItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddProgramSetItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public AddProgramSetItemModel_ setDetails(String setDetails) {
    onMutation();
    this.setDetails = setDetails;
    return this;
  }

  public AddProgramSetItemModel_ setType(String setType) {
    onMutation();
    this.setType = setType;
    return this;
  }

  /**
   * The row keeps references to its set, the group holding it and the day holding that group.
   * These three are set independently, so nothing here checks that they belong together.
   */
  public AddProgramSetItemModel_ programSet(com.allelin.valdaro.dataModels.ProgramSetWithExercise programSet) {
    onMutation();
    this.programSet = programSet;
    return this;
  }

  public AddProgramSetItemModel_ programGroup(com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise programGroup) {
    onMutation();
    this.programGroup = programGroup;
    return this;
  }

  public AddProgramSetItemModel_ programDay(com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise programDay) {
    onMutation();
    this.programDay = programDay;
    return this;
  }

  public AddProgramSetItemModel_ exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  /**
   * Listeners are stored as plain View.OnClickListener values, not wrapped as model-click
   * listeners.
   */
  public AddProgramSetItemModel_ editSetListener(android.view.View.OnClickListener editSetListener) {
    onMutation();
    this.editSetListener = editSetListener;
    return this;
  }

  public AddProgramSetItemModel_ deleteSetListener(android.view.View.OnClickListener deleteSetListener) {
    onMutation();
    this.deleteSetListener = deleteSetListener;
    return this;
  }

  public AddProgramSetItemModel_ copySetListener(android.view.View.OnClickListener copySetListener) {
    onMutation();
    this.copySetListener = copySetListener;
    return this;
  }
}
