/*
 * Holds the exercise repository and the settings, plus one SingleLiveEvent exposed twice:
 * saveSuccess for posting save results, and saveSuccessLiveData, the same object typed as LiveData
 * for observers.
 */
package com.allelin.valdaro.ui.exercisePicker.exerciseAdder;

import config.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.stats.ExerciseRepository;

import livedata.SingleLiveEvent;

public final class AddExerciseViewModel extends ViewModel {
    public final ExerciseRepository exerciseRepository;
    public final SingleLiveEvent<Boolean> saveSuccess;
    public final LiveData<Boolean> saveSuccessLiveData;
    public final Settings settings;

    public AddExerciseViewModel(ExerciseRepository exerciseRepository, Settings settings) {
        this.exerciseRepository = exerciseRepository;
        this.settings = settings;
        SingleLiveEvent<Boolean> event = new SingleLiveEvent<Boolean>();
        this.saveSuccess = event;
        this.saveSuccessLiveData = event;
    }
}
