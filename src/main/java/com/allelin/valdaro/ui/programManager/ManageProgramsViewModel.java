/*
 * Holds the state of the program manager screen, namely the program whose menu was last opened and
 * the conversion flag, and turns the repository's conversion callbacks into ConversionResult
 * values on a LiveData. The constructor registers this object as the repository's conversion
 * listener and onCleared removes it, so callbacks reach it only while it is alive.
 */
package com.allelin.valdaro.ui.programManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import programmanager.ConversionListener;
import program.repository.ManageProgramsRepository;

import app.model.WorkoutWithSets;

import tormelia.coroutines.AddedProgramManager;

import livedata.SingleLiveEvent;

public final class ManageProgramsViewModel extends ViewModel implements ConversionListener {
    public final ManageProgramsRepository repository;
    public final AddedProgramManager programDao;
    public final SingleLiveEvent<ConversionResult> conversionResults;
    /**
     * The same object as conversionResults, exposed as a plain LiveData for observers.
     */
    public final LiveData<ConversionResult> results;

    public enum ConversionResult {
        NO_REGULAR_DAYS_FOUND,
        NO_FLEX_DAYS_FOUND,
        CONVERSION_SUCCESS
    }

    // Program whose overflow menu was opened last
    public WorkoutWithSets clickedProgram;

    // Set while the date picker is shown for converting a program
    public boolean convertSelected;

    public ManageProgramsViewModel(ManageProgramsRepository repository, AddedProgramManager programDao) {
        this.repository = repository;
        this.programDao = programDao;
        this.conversionResults = new SingleLiveEvent<>();
        this.results = conversionResults;
        // From here until onCleared the repository holds a reference to this view model.
        repository.conversionListener = this;
    }

    @Override
    public void onCleared() {
        // Dropping the reference stops later repository callbacks from reaching a cleared view
        // model.
        repository.conversionListener = null;
    }

    @Override
    public void onNoRegularDaysFound() {
        // LiveData.setValue must run on the main thread, so the repository has to call these
        // listener methods there.
        conversionResults.setValue(ConversionResult.NO_REGULAR_DAYS_FOUND);
    }

    @Override
    public void onConversionSuccess() {
        conversionResults.setValue(ConversionResult.CONVERSION_SUCCESS);
    }

    @Override
    public void onNoFlexDaysFound() {
        conversionResults.setValue(ConversionResult.NO_FLEX_DAYS_FOUND);
    }

    /**
     * Returns null until a program's menu has been opened.
     */
    public final WorkoutWithSets getClickedProgram() {
        WorkoutWithSets workoutWithSets = this.clickedProgram;
        return workoutWithSets;
    }
}
