/*
 * Zero-argument function object passed as the factory producer of TimelineFragment's
 * StatsSharedViewModel lazy; it is only invoked when that lazy first resolves.
 */
package app.stats.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.diary.pager.ActivityViewModelFactories;

public final class ActivityFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    /**
     * Supplies the default ViewModel factory of the fragment's activity.
     */
    @Override
    public Object invoke() {
        return ActivityViewModelFactories.requireViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactorySupplier(Fragment fr) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fr;
    }
}
