/*
 * Starts a background coroutine that adds a program to the diary, and exposes loading and success
 * state to the screen. The constructor registers this view model as the manager's progressJob, and
 * onCleared removes it again. handleStartProgram uses setValue, so it must run on the main thread.
 * onSaved uses postValue and post, so it may be called from another thread.
 */
package com.allelin.valdaro.ui.programs.programDiaryAdder;

import adder.ProgramDiaryAdderListener;
import tormelia.coroutines.InsertProgramJob;
import tormelia.coroutines.ProgramDiaryAdderManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import livedata.LiveEvent;

import app.di.ProgramDiaryAdderData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.stats.ExerciseRepository;
import app.stats.GroupDao;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProgramDiaryAdderViewModel extends ViewModel implements ProgramDiaryAdderListener {
    public final ExerciseRepository dataSource;
    public final MutableLiveData<Boolean> errorEvent;
    public final ProgramDiaryAdderManager listener;
    public final GroupDao repository;
    public final LiveData<Boolean> success;
    public final LiveEvent<Boolean> successEvent;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ProgramDiaryAdderViewModel(GroupDao dao, ExerciseRepository db, ProgramDiaryAdderManager listener) {
        this.repository = dao;
        this.dataSource = db;
        this.listener = listener;
        // The manager keeps this reference until onCleared clears it, so it does not hold the view
        // model after the screen is gone.
        this.listener.progressJob = this;
        this.successEvent = new LiveEvent<>();
        // Observers get only the read-only LiveData view; only this class can post to
        // successEvent.
        this.success = this.successEvent;
        this.errorEvent = new MutableLiveData<>();
    }

    // Adds the program to the diary in the background; the progress dialog shows until onSaved.
    public final void handleStartProgram(ProgramDiaryAdderData data) {
        this.loading.setValue(Boolean.TRUE);
        // The job is launched in GlobalScope, so clearing the view model does not cancel an
        // insertion that is already running.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertProgramJob(this.listener, data, null));
    }

    @Override
    public void onSaved() {
        this.loading.postValue(Boolean.FALSE);
        // Loading is turned off before success is posted, so a screen reacting to success never
        // sees the dialog still shown.
        this.successEvent.post(Boolean.TRUE);
    }

    @Override
    public void onCleared() {
        this.listener.progressJob = null;
    }
}
