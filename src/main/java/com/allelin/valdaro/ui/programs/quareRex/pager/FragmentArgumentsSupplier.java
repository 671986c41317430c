/*
 * Supplies a fragment's argument bundle so that navigation args can be parsed from it.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A missing bundle becomes an IllegalStateException that names the fragment, raised at the
        // first args access instead of surfacing later as a null dereference.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
