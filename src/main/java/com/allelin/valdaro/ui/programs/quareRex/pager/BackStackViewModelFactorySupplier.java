/*
 * Chooses the ViewModel factory for a view model scoped to a navigation back-stack entry. A
 * factory from the explicit supplier wins, and otherwise the entry's own default factory is used.
 * The entry is held as a Lazy, so the navigation lookup happens only when a factory is first
 * needed.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class BackStackViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 supplier;
    public final Lazy backStackEntry;

    public BackStackViewModelFactorySupplier(Function0 supplier, Lazy backStackEntry, KProperty ignored) {
        super(0);
        this.supplier = supplier;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke() {
        Function0 supplier = this.supplier;
        // A null supplier and a supplier that returns null are handled alike: both fall through to
        // the back-stack entry's default factory.
        ViewModelProvider.Factory factory = (supplier != null) ? (ViewModelProvider.Factory) supplier.invoke() : null;
        if (factory != null)
            return factory;
        // The first getValue resolves the entry and later calls reuse it, so this supplier and the
        // store supplier built on the same Lazy see one entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelProvider.Factory defaultFactory = backStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
