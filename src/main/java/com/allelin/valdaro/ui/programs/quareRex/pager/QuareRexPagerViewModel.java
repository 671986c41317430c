/*
 * Holds per-fragment pager state: the week repository, shared preferences, the selected page
 * index, and two event streams for the program id and the complex flag. Each stream is created
 * once and exposed twice, as a LiveEvent for posting and as read-only LiveData for observers, so
 * both fields of a pair refer to the same object.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import app.pager.coroutines.QuareRexPagerRepository;

public final class QuareRexPagerViewModel extends ViewModel {
    public final QuareRexPagerRepository weekRepository;
    public final LiveEvent<Boolean> mutableIsComplex;
    public final SharedPreferences preferences;

    /**
     * The zero-based page index, written by the pager fragment's page-change callback and read
     * when the week count changes.
     */
    public int selectedWeek;

    public final LiveData<Boolean> isComplex;
    public final LiveData<Long> programId;
    public final LiveEvent<Long> mutableProgramId;

    public QuareRexPagerViewModel(QuareRexPagerRepository weekRepository,
                                      SharedPreferences preferences) {
        this.weekRepository = weekRepository;
        this.preferences = preferences;
        this.mutableIsComplex = new LiveEvent<>();
        this.isComplex = mutableIsComplex;
        this.mutableProgramId = new LiveEvent<>();
        this.programId = mutableProgramId;
    }
}
