package com.allelin.valdaro.ui.programs.programDiaryAdder;

import androidx.fragment.app.Fragment;

import ld.a_2;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements a_2 {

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
