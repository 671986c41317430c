/*
 * Supplies the view-model factory used for StatsSharedViewModel in ExercisePickerFragment, read on
 * demand from the held fragment.
 */
package app.stats.hilt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.diary.pager.ActivityViewModelFactories;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
       // The two strings are passed through unchanged, together with the fragment.
       return ActivityViewModelFactories.requireViewModelFactory($this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
