/*
 * Supplies the view model store for AddSetFragment's shared view model. On every invoke it asks
 * ActivityViewModelStores for the stored fragment's store; super(0) marks it as a no-argument
 * function.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityViewModelStores.requireViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
