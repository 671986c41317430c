/*
 * Returns the fragment it was built with; wrapped by ViewModelStoreGetter, it makes the pager
 * fragment's own store the owner of its view model.
 */
package com.allelin.valdaro.ui.programManager.priveNia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
