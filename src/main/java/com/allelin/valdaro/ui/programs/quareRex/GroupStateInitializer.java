/*
 * Supplies a new, empty MutableLiveData for a program group as a Kotlin zero-argument function.
 * The shared view model's lazy delegate calls it once, on first access.
 */
package com.allelin.valdaro.ui.programs.quareRex;

import androidx.lifecycle.MutableLiveData;

import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupStateInitializer extends Lambda implements Function0 {
    public static final GroupStateInitializer INSTANCE = new GroupStateInitializer();

    public GroupStateInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The holder starts with no value, so observers get nothing until a group is set.
        return new MutableLiveData<ProgramGroupWithSetsAndExercise>();
    }
}
