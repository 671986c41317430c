package app.epoxy.models;

/**
 * Epoxy's generated model for EditCustomExerciseNoItemModel (the annotation processor is not run): the fluent setters the controllers call.
 */
public class EditCustomExerciseNoItemModel_ extends EditCustomExerciseNoItemModel {

  @Override
  public EditCustomExerciseNoItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditCustomExerciseNoItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EditCustomExerciseNoItemModel_ text(String text) {
    onMutation();
    // The setter is called text but writes the superclass field value.
    this.value = text;
    return this;
  }
}
