/*
 * A view model that only carries the injected GroupDao for its screen.
 */
package com.allelin.valdaro.ui.programs.zenveRex.viewer;

import androidx.lifecycle.ViewModel;

import app.stats.GroupDao;

public final class ZenveRexViewModel extends ViewModel {
    public final GroupDao repository;

    public ZenveRexViewModel(GroupDao repository) {
        this.repository = repository;
    }
}
