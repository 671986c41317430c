/*
 * Declares a callback that receives an ExercisePickerFragment once it is ready.
 */
package app.programs.adder2;

public interface ExercisePickerCallback {
    void onExercisePickerReady(ExercisePickerFragment fragment);
}
