/*
 * Returns the ViewModelStore of the activity hosting the fragment, looked up each time it is
 * invoked. A view model created through it outlives the fragment and is shared with the other
 * fragments of that activity.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.diary.pager.ActivityViewModelStores;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ActivityViewModelStores.requireViewModelStore(
                fragment,
                "requireActivity()",
                "requireActivity().viewModelStore"
        );
        return viewModelStore;
    }
}
