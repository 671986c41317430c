/*
 * Resolves the back-stack entry of the quareRexPagerGraph destination from the fragment's
 * NavController. The lookup always uses that graph id.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavGraphSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public NavGraphSupplier(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack, so this may be invoked only while the fragment is inside it.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(com.allelin.valdaro.R.id.quareRexPagerGraph);
    }
}
