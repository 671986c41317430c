/*
 * Fluent builder for an AMRAP set row: every setter calls onMutation, writes one inherited field
 * and returns this. A controller can describe the whole row in one chain: set data, display texts,
 * trophy and mode flags, and five listeners.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for AmrapSetItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class AmrapSetItemModel_ extends AmrapSetItemModel {

  /**
   * Overridden only to narrow the return type, keeping the chain typed as this class.
   */
  @Override
  public AmrapSetItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmrapSetItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * set and setGroup are independent; the group is not derived from the set, so a controller
   * supplies both.
   */
  public AmrapSetItemModel_ set(com.allelin.valdaro.dataModels.SetWithExercise set) {
    onMutation();
    this.set = set;
    return this;
  }

  public AmrapSetItemModel_ setGroup(com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise setGroup) {
    onMutation();
    this.setGroup = setGroup;
    return this;
  }

  public AmrapSetItemModel_ completed(boolean completed) {
    onMutation();
    this.completed = completed;
    return this;
  }

  public AmrapSetItemModel_ onEditClickListener(android.view.View.OnClickListener onEditClickListener) {
    onMutation();
    this.onEditClickListener = onEditClickListener;
    return this;
  }

  public AmrapSetItemModel_ exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  /**
   * setType takes an int here, while the program-editing models take a String for the same-named
   * setter.
   */
  public AmrapSetItemModel_ setType(int setType) {
    onMutation();
    this.setType = setType;
    return this;
  }

  public AmrapSetItemModel_ weightUnit(String weightUnit) {
    onMutation();
    this.weightUnit = weightUnit;
    return this;
  }

  public AmrapSetItemModel_ setNumber(int setNumber) {
    onMutation();
    this.setNumber = setNumber;
    return this;
  }

  /**
   * weight is stored apart from set and is not read from it here.
   */
  public AmrapSetItemModel_ weight(double weight) {
    onMutation();
    this.weight = weight;
    return this;
  }

  public AmrapSetItemModel_ note(String note) {
    onMutation();
    this.note = note;
    return this;
  }

  /**
   * optionalText is stored in the oneRepMaxText field, not in a field named after the setter;
   * showOptionalText is a separate flag set below.
   */
  public AmrapSetItemModel_ optionalText(String optionalText) {
    onMutation();
    this.oneRepMaxText = optionalText;
    return this;
  }

  public AmrapSetItemModel_ repsText(String repsText) {
    onMutation();
    this.repsText = repsText;
    return this;
  }

  public AmrapSetItemModel_ plateCalculatorEnabled(boolean plateCalculatorEnabled) {
    onMutation();
    this.plateCalculatorEnabled = plateCalculatorEnabled;
    return this;
  }

  /**
   * The two trophy flags and showOptionalText are plain booleans with no link to the texts; each
   * must be set on its own.
   */
  public AmrapSetItemModel_ showOneRepMaxTrophy(boolean showOneRepMaxTrophy) {
    onMutation();
    this.showOneRepMaxTrophy = showOneRepMaxTrophy;
    return this;
  }

  public AmrapSetItemModel_ showRepsTrophy(boolean showRepsTrophy) {
    onMutation();
    this.showRepsTrophy = showRepsTrophy;
    return this;
  }

  public AmrapSetItemModel_ showOptionalText(boolean showOptionalText) {
    onMutation();
    this.showOptionalText = showOptionalText;
    return this;
  }

  public AmrapSetItemModel_ deleteMode(boolean deleteMode) {
    onMutation();
    this.deleteMode = deleteMode;
    return this;
  }

  public AmrapSetItemModel_ animate(boolean animate) {
    onMutation();
    this.animate = animate;
    return this;
  }

  /**
   * The completion callback is a CompoundButton.OnCheckedChangeListener, so it receives the new
   * checked state; the other four callbacks are plain click listeners.
   */
  public AmrapSetItemModel_ onSetCompletedListener(android.widget.CompoundButton.OnCheckedChangeListener onSetCompletedListener) {
    onMutation();
    this.onSetCompletedListener = onSetCompletedListener;
    return this;
  }

  public AmrapSetItemModel_ onPlateCalculatorClickListener(android.view.View.OnClickListener onPlateCalculatorClickListener) {
    onMutation();
    this.onPlateCalculatorClickListener = onPlateCalculatorClickListener;
    return this;
  }

  public AmrapSetItemModel_ onShowNoteClickListener(android.view.View.OnClickListener onShowNoteClickListener) {
    onMutation();
    this.onShowNoteClickListener = onShowNoteClickListener;
    return this;
  }

  public AmrapSetItemModel_ onInfoClickListener(android.view.View.OnClickListener onInfoClickListener) {
    onMutation();
    this.onInfoClickListener = onInfoClickListener;
    return this;
  }
}
