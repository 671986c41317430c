/*
 * Keeps the two data sources a training-max edit needs and starts the update as a detached
 * coroutine. The coroutine object receives this view model and the edit data, so it reaches both
 * sources through the public fields rather than through parameters.
 */
package com.allelin.valdaro.ui.programManager.melviNix;

import androidx.lifecycle.ViewModel;

import app.di.UpdateTmData;
import app.melvinix.UpdateTmsCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import tormelia.coroutines.AddedProgramManager;

import app.stats.GroupDao;

public final class EditTmsViewModel extends ViewModel {

    public final GroupDao tmRepository;
    public final AddedProgramManager setRepository;

    public EditTmsViewModel(GroupDao tmRepository, AddedProgramManager setRepository) {
        this.tmRepository = tmRepository;
        this.setRepository = setRepository;
    }

    // saves the new training max and recalculates the weights of the program's sets; outlives the dialog, which closes at once
    public final void updateTms(UpdateTmData data) {
        // GlobalScope with an empty context and default start means the job begins right away, and
        // clearing this view model neither waits for it nor cancels it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateTmsCoroutine(this, data).run(continuation));
    }

}
