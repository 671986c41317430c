/*
 * Produces, on every call, the view-model factory that
 * ActivityViewModelFactories.requireViewModelFactory returns for the held fragment;
 * StatsPagerFragment pairs it with ActivityViewModelStoreProvider when it creates its shared view
 * model.
 */
package com.allelin.valdaro.ui.stats;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelFactories;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ActivityViewModelFactories.requireViewModelFactory(fragment, "requireActivity()",
            "requireActivity().defaultViewModelProviderFactory");
    }
}
