/*
 * Zero-argument function that, on each invoke, returns the view-model factory
 * ActivityViewModelFactories.requireViewModelFactory gives for the stored fragment; AddGroupDialog
 * passes it to createViewModelLazy as the factory producer.
 */
package app.diary.pager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {

    private final Fragment fragment;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        return ActivityViewModelFactories.requireViewModelFactory(fragment,
                "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
