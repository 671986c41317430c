/*
 * Holds three repositories for the custom-exercise editor, all set once in the constructor.
 * EditCustomExercisesFragment reads exerciseRepository for the live list and hands the whole view
 * model to DeleteExerciseBlock.
 */
package com.allelin.valdaro.ui.settings.customExerciseEditor;

import androidx.lifecycle.ViewModel;

import app.stats.ExerciseRepository;
import app.stats.GroupDao;
import app.stats.SetRepository;

public final class EditCustomExercisesViewModel extends ViewModel {

    public final ExerciseRepository exerciseRepository;
    public final GroupDao customExerciseSettings;
    public final SetRepository exerciseSorter;

    public EditCustomExercisesViewModel(
        ExerciseRepository exerciseRepository, GroupDao customExerciseSettings,
        SetRepository exerciseSorter) {
        this.exerciseRepository = exerciseRepository;
        this.customExerciseSettings = customExerciseSettings;
        this.exerciseSorter = exerciseSorter;
    }

}
