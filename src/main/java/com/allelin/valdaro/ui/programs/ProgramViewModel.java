/*
 * Shared by the program screens through the activity's store. Each trigger and its event are one
 * LiveEvent seen under two types: the activity writes through the mutable trigger and the screens
 * observe the read-only event.
 */
package com.allelin.valdaro.ui.programs;

import app.programs.adder2.QuareRexRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import livedata.LiveEvent;

public final class ProgramViewModel extends ViewModel {

    public final QuareRexRepository repository;

    public final LiveEvent<Boolean> deleteWeekTrigger;
    public final LiveData<Boolean> deleteWeekEvent;
    
    public final LiveEvent<Boolean> setRestTimeTrigger;
    public final LiveData<Boolean> setRestTimeEvent;

    /**
     * Exposed as a single field for both sending and observing.
     */
    public final LiveEvent<Boolean> programCreated = new LiveEvent<>();

    public ProgramViewModel(QuareRexRepository repository) {
        this.repository = repository;
        
        LiveEvent<Boolean> deleteWeekMutableData = new LiveEvent<>();
        deleteWeekTrigger = deleteWeekMutableData;
        deleteWeekEvent = deleteWeekMutableData;
        
        LiveEvent<Boolean> setRestTimeMutableData = new LiveEvent<>();
        setRestTimeTrigger = setRestTimeMutableData;
        setRestTimeEvent = setRestTimeMutableData;
    }
}
