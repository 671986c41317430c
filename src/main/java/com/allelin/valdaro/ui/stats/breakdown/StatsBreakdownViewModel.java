/*
 * Holds the stats repository for the breakdown screen in a ViewModel, so it survives configuration
 * changes.
 */
package com.allelin.valdaro.ui.stats.breakdown;

import androidx.lifecycle.ViewModel;

import app.stats.StatsRepository;

public final class StatsBreakdownViewModel extends ViewModel {

    public final StatsRepository repository;

    public StatsBreakdownViewModel(final StatsRepository repository) {
        this.repository = repository;
    }

}
