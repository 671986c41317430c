/*
 * Fluent setters for one set line of a program's detail view, with no listeners. Each calls
 * onMutation, copies its value into the same-named inherited field and returns this so calls
 * chain.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for ProgramDetailSetModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class ProgramDetailSetModel_ extends ProgramDetailSetModel {

  /**
   * Return type narrowed to this class so id(...) can start the chain.
   */
  @Override
  public ProgramDetailSetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailSetModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ProgramDetailSetModel_ exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  public ProgramDetailSetModel_ reps(int reps) {
    onMutation();
    this.reps = reps;
    return this;
  }

  public ProgramDetailSetModel_ sets(int sets) {
    onMutation();
    this.sets = sets;
    return this;
  }

  /**
   * modifier and additionalWeight are two separate doubles; how they combine into a shown weight
   * is not decided by these setters.
   */
  public ProgramDetailSetModel_ modifier(double modifier) {
    onMutation();
    this.modifier = modifier;
    return this;
  }

  public ProgramDetailSetModel_ additionalWeight(double additionalWeight) {
    onMutation();
    this.additionalWeight = additionalWeight;
    return this;
  }

  /**
   * setType takes a String while type takes an int; the two are stored in different fields and set
   * independently.
   */
  public ProgramDetailSetModel_ setType(String setType) {
    onMutation();
    this.setType = setType;
    return this;
  }

  public ProgramDetailSetModel_ unit(String unit) {
    onMutation();
    this.unit = unit;
    return this;
  }

  public ProgramDetailSetModel_ isOptional(boolean isOptional) {
    onMutation();
    this.isOptional = isOptional;
    return this;
  }

  public ProgramDetailSetModel_ type(int type) {
    onMutation();
    this.type = type;
    return this;
  }
}
