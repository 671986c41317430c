/*
 * Produces, on every call, the ViewModelStore that ActivityViewModelStores.requireViewModelStore
 * returns for the held fragment; StatsPagerFragment uses it as the store for its
 * StatsSharedViewModel.
 */
package com.allelin.valdaro.ui.stats;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelStores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ActivityViewModelStores.requireViewModelStore(fragment, "requireActivity()",
            "requireActivity().viewModelStore");
    }
}
