/*
 * Returns the default ViewModel factory of the activity hosting the fragment, looked up each time
 * it is invoked. The pager fragment passes it together with ActivityViewModelStoreSupplier, so
 * ProgramViewModel is created by the activity's factory in the activity's store.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = ActivityViewModelFactories.requireViewModelFactory(
                fragment,
                "requireActivity()",
                "requireActivity().defaultViewModelProviderFactory"
        );
        return factory;
    }
}
