/*
 * Pushes each value emitted by the observed LiveData into the controller with setExercises; the
 * value is cast to List without a check, so the source must emit lists.
 */
package com.allelin.valdaro.ui.settings.customExerciseEditor;

import com.allelin.valdaro.epoxyControllers.EditCustomExerciseController;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ExercisesObserver<T> implements Observer {
    public final EditCustomExerciseController controller;

    @Override
    public void onChanged(Object obj) {
        List exercises = (List) obj;
        this.controller.setExercises(exercises);
    }

    public ExercisesObserver(EditCustomExerciseController editCustomExerciseController) {
        this.controller = editCustomExerciseController;
    }
}
