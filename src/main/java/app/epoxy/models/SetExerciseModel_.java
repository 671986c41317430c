package app.epoxy.models;

/**
 * Epoxy's generated model for SetExerciseModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class SetExerciseModel_ extends SetExerciseModel {

  @Override
  public SetExerciseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SetExerciseModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * name writes the superclass field exerciseName under a shorter setter name.
   */
  public SetExerciseModel_ name(String name) {
    onMutation();
    this.exerciseName = name;
    return this;
  }
}
