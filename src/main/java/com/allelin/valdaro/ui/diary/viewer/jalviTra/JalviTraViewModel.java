/*
 * Holds the StatsRepository given at construction as a public final field and adds no other state.
 */
package com.allelin.valdaro.ui.diary.viewer.jalviTra;

import androidx.lifecycle.ViewModel;

import app.stats.StatsRepository;

public final class JalviTraViewModel extends ViewModel {

    public final StatsRepository repository;

    public JalviTraViewModel(StatsRepository repository) {
        this.repository = repository;
    }

}
