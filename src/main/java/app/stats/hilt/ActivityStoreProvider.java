/*
 * Supplies the view-model store used for StatsSharedViewModel in ExercisePickerFragment, resolved
 * from the held fragment only when invoked, never at construction.
 */
package app.stats.hilt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.diary.pager.ActivityViewModelStores;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
       return ActivityViewModelStores.requireViewModelStore($this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
