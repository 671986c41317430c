/*
 * Fluent setters for a set row. Each calls onMutation, writes one inherited field and returns
 * this, but several store into fields whose names differ from the setter's.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for SetItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class SetItemModel_ extends SetItemModel {

  /**
   * Overridden only so id(...) returns this class and the chain continues.
   */
  @Override
  public SetItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SetItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * setData fills the field named set, and setGroup the field named group.
   */
  public SetItemModel_ setData(com.allelin.valdaro.dataModels.SetWithExercise setData) {
    onMutation();
    this.set = setData;
    return this;
  }

  public SetItemModel_ setGroup(com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise setGroup) {
    onMutation();
    this.group = setGroup;
    return this;
  }

  public SetItemModel_ exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  public SetItemModel_ setType(int setType) {
    onMutation();
    this.setType = setType;
    return this;
  }

  public SetItemModel_ unit(String unit) {
    onMutation();
    this.unit = unit;
    return this;
  }

  /**
   * Name mapping for the flags: plateCalcEnabled to plateCalcIsEnabled, checked to
   * checkboxIsChecked, optional to isOptional, editMode to isEditModeActive, animate to
   * hasToShowAnimation.
   */
  public SetItemModel_ plateCalcEnabled(boolean plateCalcEnabled) {
    onMutation();
    this.plateCalcIsEnabled = plateCalcEnabled;
    return this;
  }

  public SetItemModel_ checked(boolean checked) {
    onMutation();
    this.checkboxIsChecked = checked;
    return this;
  }

  public SetItemModel_ note(String note) {
    onMutation();
    this.note = note;
    return this;
  }

  public SetItemModel_ optional(boolean optional) {
    onMutation();
    this.isOptional = optional;
    return this;
  }

  public SetItemModel_ editMode(boolean editMode) {
    onMutation();
    this.isEditModeActive = editMode;
    return this;
  }

  public SetItemModel_ animate(boolean animate) {
    onMutation();
    this.hasToShowAnimation = animate;
    return this;
  }

  /**
   * editListener is stored in editSetListener; the other listeners keep their names.
   */
  public SetItemModel_ editListener(android.view.View.OnClickListener editListener) {
    onMutation();
    this.editSetListener = editListener;
    return this;
  }

  /**
   * Completion uses a CompoundButton.OnCheckedChangeListener, so the callback receives the checked
   * state; the other three listeners are plain click listeners.
   */
  public SetItemModel_ setCompleteListener(android.widget.CompoundButton.OnCheckedChangeListener setCompleteListener) {
    onMutation();
    this.setCompleteListener = setCompleteListener;
    return this;
  }

  public SetItemModel_ plateCalcListener(android.view.View.OnClickListener plateCalcListener) {
    onMutation();
    this.plateCalcListener = plateCalcListener;
    return this;
  }

  public SetItemModel_ showNoteListener(android.view.View.OnClickListener showNoteListener) {
    onMutation();
    this.showNoteListener = showNoteListener;
    return this;
  }
}
