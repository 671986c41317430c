/*
 * Returns the ViewModelStore of a lazily resolved navigation back-stack entry. View models created
 * through it live as long as that entry stays on the back stack, and they are shared by every
 * fragment that resolves the same entry.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class BackStackViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy backStackEntry;

    public BackStackViewModelStoreSupplier(Lazy backStackEntry, KProperty ignored) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke() {
        // Resolving the Lazy here rather than in the constructor defers the NavController lookup
        // until the view model is first requested.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        return viewModelStore;
    }
}
