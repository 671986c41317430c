package app.customexercises;

import com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesFragment;

public interface EditCustomExercisesFragmentInjector {
    void injectEditCustomExercisesFragment(EditCustomExercisesFragment fragment);
}
