package com.allelin.valdaro.ui.programs;

import app.programs.adder2.QuareRexRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import fa.a_2;

public final class ProgramViewModel extends ViewModel {

    public final QuareRexRepository repository;

    public final a_2<Boolean> deleteWeekTrigger;
    public final LiveData<Boolean> deleteWeekEvent;
    
    public final a_2<Boolean> setRestTimeTrigger;
    public final LiveData<Boolean> setRestTimeEvent;

    public ProgramViewModel(QuareRexRepository repository) {
        this.repository = repository;
        
        a_2<Boolean> deleteWeekMutableData = new a_2<>();
        deleteWeekTrigger = deleteWeekMutableData;
        deleteWeekEvent = deleteWeekMutableData;
        
        a_2<Boolean> setRestTimeMutableData = new a_2<>();
        setRestTimeTrigger = setRestTimeMutableData;
        setRestTimeEvent = setRestTimeMutableData;
    }
}
