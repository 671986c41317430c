/*
 * Holds a pager repository, a second repository exposed as weekDeleter, and a mutable
 * selected-week index. It has no behaviour of its own, so callers read and set these public fields
 * directly.
 */
package com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek;

import androidx.lifecycle.ViewModel;

import app.programs.adder2.QuareRexRepository;

import app.pager.coroutines.QuareRexPagerRepository;

public final class DeleteWeekViewModel extends ViewModel {
    public final QuareRexRepository weekDeleter;
    public final QuareRexPagerRepository weekRepository;

    public int selectedWeek;

    public DeleteWeekViewModel(QuareRexPagerRepository weekRepository, QuareRexRepository weekDeleter) {
        this.weekRepository = weekRepository;
        this.weekDeleter = weekDeleter;
    }
}
