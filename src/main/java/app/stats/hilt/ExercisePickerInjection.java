/*
 * Cast target for the component in ExercisePickerFragmentBase.inject, which injects the picker.
 */
package app.stats.hilt;

public interface ExercisePickerInjection {
  void injectExercisePicker(ExercisePickerFragment exercisePickerFragment);
}
