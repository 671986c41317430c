/*
 * Hilt entry point through which an ExercisePickerFragment receives its injected fields.
 */
package app.settings.ui;

public interface ExercisePickerEntryPoint {
    void injectExercisePicker(ExercisePickerFragment fragment);
}
