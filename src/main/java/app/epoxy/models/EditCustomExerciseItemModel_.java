/*
 * Fluent setters for a custom-exercise row: each calls onMutation, stores the name or one of two
 * click listeners in the same-named inherited field, and returns this for chaining.
 */
package app.epoxy.models;

/**
 * Epoxy's generated model for EditCustomExerciseItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class EditCustomExerciseItemModel_ extends EditCustomExerciseItemModel {

  /**
   * Overridden so id(...) returns this class, letting the name and listener setters follow in one
   * chain.
   */
  @Override
  public EditCustomExerciseItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditCustomExerciseItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EditCustomExerciseItemModel_ exerciseName(String exerciseName) {
    onMutation();
    this.exerciseName = exerciseName;
    return this;
  }

  public EditCustomExerciseItemModel_ deleteListener(android.view.View.OnClickListener deleteListener) {
    onMutation();
    this.deleteListener = deleteListener;
    return this;
  }

  public EditCustomExerciseItemModel_ editListener(android.view.View.OnClickListener editListener) {
    onMutation();
    this.editListener = editListener;
    return this;
  }
}
