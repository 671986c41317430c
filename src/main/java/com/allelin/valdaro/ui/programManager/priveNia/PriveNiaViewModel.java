package com.allelin.valdaro.ui.programManager.priveNia;

import androidx.lifecycle.ViewModel;

import repository.ProgramRepository;

public final class PriveNiaViewModel extends ViewModel {

    public final ProgramRepository programRepository;
    
    public PriveNiaViewModel(ProgramRepository programRepository) {
        this.programRepository = programRepository;
    }
}
