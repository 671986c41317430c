/*
 * Supplies a new, empty MutableLiveData for a program day as a Kotlin zero-argument function. The
 * shared view model's lazy delegate calls it once, on first access.
 */
package com.allelin.valdaro.ui.programs.quareRex;

import androidx.lifecycle.MutableLiveData;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DayStateInitializer extends Lambda implements Function0 {
    public static final DayStateInitializer INSTANCE = new DayStateInitializer();

    public DayStateInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The holder starts with no value, so observers get nothing until a day is set.
        return new MutableLiveData<ProgramDayWithGroupsWithSetsAndExercise>();
    }
}
