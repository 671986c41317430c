package com.allelin.valdaro.ui.programManager.melviNix;

import androidx.lifecycle.ViewModel;

import tormelia.coroutines.AddedProgramManager;

import app.stats.GroupDao;

public final class EditTmsViewModel extends ViewModel {

    public final GroupDao tmRepository;
    public final AddedProgramManager setRepository;

    public EditTmsViewModel(GroupDao tmRepository, AddedProgramManager setRepository) {
        this.tmRepository = tmRepository;
        this.setRepository = setRepository;
    }

}
