package com.allelin.valdaro.ui.programs.quareRex.pager;

import bd.Lazy;

import androidx.lifecycle.ViewModelStore;

import ld.Function0;

import androidx.navigation.NavBackStackEntry;

import md.Intrinsics;
import md.Lambda;

import td.f_2;

public final class BackStackViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy backStackEntry;

    public BackStackViewModelStoreSupplier(Lazy backStackEntry, f_2 ignored) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.b(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        return viewModelStore;
    }
}
