/*
 * Zero-argument function object passed as the store producer of TimelineFragment's
 * StatsSharedViewModel lazy, so that view model is looked up in, and kept by, the store returned
 * here.
 */
package app.stats.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.diary.pager.ActivityViewModelStores;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {

    /**
     * Only the fragment is held, so the activity is looked up when the lazy resolves rather than
     * while the fragment is being constructed.
     */
    public final Fragment fragment;

    /**
     * Supplies the ViewModelStore of the fragment's activity.
     */
    @Override
    public Object invoke() {
        return ActivityViewModelStores.requireViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ActivityViewModelStoreSupplier(Fragment fr) {
        super(0);
        this.fragment = fr;
    }
}
