/*
 * Declares injection of dependencies into the custom-exercise editing fragment.
 */
package exercises;

import com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesFragment;

public interface ExerciseListInjector {
    void injectEditCustomExercisesFragment(EditCustomExercisesFragment fragment);
}
