package com.allelin.valdaro.ui.programs.programDiaryAdder;

import androidx.fragment.app.Fragment;

import ld.a_2;

import md.k_2;

public final class FragmentProvider extends k_2 implements a_2 {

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
