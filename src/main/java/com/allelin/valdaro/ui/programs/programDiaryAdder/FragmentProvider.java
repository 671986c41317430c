/*
 * Wraps one fragment as a zero-argument Kotlin function, so invoking it returns that same fragment
 * wherever a Function0 supplier is expected.
 */
package com.allelin.valdaro.ui.programs.programDiaryAdder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
