/*
 * Zero-argument Kotlin function object: each call passes the held fragment and two text labels to
 * ActivityViewModelFactories.requireViewModelFactory and returns that call's result unchanged.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.pager.ActivityViewModelFactories;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactorySupplier(
            Fragment fragment
    ) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ActivityViewModelFactories.requireViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
