/*
 * Holds the program and workout data sources for the pager fragment, which reaches the program DAO
 * through programRepository when it builds its view.
 */
package com.allelin.valdaro.ui.programManager.priveNia;

import androidx.lifecycle.ViewModel;

import app.stats.GroupDao;
import workouts.WorkoutRepository;

public final class PriveNiaViewModel extends ViewModel {

    public final GroupDao programRepository;
    public final WorkoutRepository repository;
    
    public PriveNiaViewModel(GroupDao programRepository, WorkoutRepository repository) {
        this.programRepository = programRepository;
        this.repository = repository;
    }
}
