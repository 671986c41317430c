/*
 * Supplier that returns ActivityViewModelFactories.requireViewModelFactory for the stored fragment
 * each time it is invoked. AmrapScoreDialog passes one as the factory argument when it builds its
 * lazy viewModel.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the host activity's default [ViewModelProvider.Factory] for the activity-scoped ViewModel.
 */
public final class ViewModelFactoryLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ld.Function0
    public Object invoke() {
        return ActivityViewModelFactories.requireViewModelFactory(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
