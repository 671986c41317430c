/*
 * A view model whose only content is the injected GroupDao, kept so the screen can reach it.
 */
package com.allelin.valdaro.ui.programs.tmHistoryViewer;

import androidx.lifecycle.ViewModel;

import app.stats.GroupDao;

public final class ShowTmHistoryViewModel extends ViewModel {
    public final GroupDao repository;

    public ShowTmHistoryViewModel(GroupDao repository) {
        this.repository = repository;
    }
}
