/*
 * Supplier that returns ActivityViewModelStores.requireViewModelStore for the stored fragment each
 * time it is invoked. AmrapScoreDialog passes one alongside ViewModelFactoryLookup when it builds
 * its lazy viewModel.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelStores;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the host activity's [ViewModelStore] for the activity-scoped ViewModel.
 */
public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ld.Function0
    public Object invoke() {
        return ActivityViewModelStores.requireViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
