/*
 * Keeps the program-detail repository inside an Android ViewModel, so it outlives configuration
 * changes.
 */
package com.allelin.valdaro.ui.programs.programDetailViewer.viewer;

import androidx.lifecycle.ViewModel;

import app.detail.coroutines.ProgramDetailViewerRepository;

public final class ProgramDetailViewerViewModel extends ViewModel {

    /**
     * Public and final, so callers read the repository directly and it never changes after
     * construction.
     */
    public final ProgramDetailViewerRepository programDetailProvider;

    public ProgramDetailViewerViewModel(ProgramDetailViewerRepository programDetailProvider) {
        this.programDetailProvider = programDetailProvider;
    }

}
