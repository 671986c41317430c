/*
 * Holds the program repository for the detail pager screen, and the fragment reads it to launch
 * the rename job.
 */
package com.allelin.valdaro.ui.programs.programDetailViewer.pager;

import androidx.lifecycle.ViewModel;

import app.detail.coroutines.ProgramDetailViewerRepository;

public final class ProgramDetailViewerPagerViewModel extends ViewModel {
    public final ProgramDetailViewerRepository repository;

    public ProgramDetailViewerPagerViewModel(ProgramDetailViewerRepository repository) {
        this.repository = repository;
    }
}
