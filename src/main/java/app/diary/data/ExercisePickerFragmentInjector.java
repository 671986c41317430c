/*
 * Declares one inject call that receives an AddSetFragment.
 */
package app.diary.data;

public interface ExercisePickerFragmentInjector {
    void inject(AddSetFragment fragment);
}
