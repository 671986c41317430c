/*
 * Owner producer that returns the fragment itself; OwnerViewModelStoreSupplier wraps it so
 * TimelineViewModel is kept in this fragment's own ViewModelStore.
 */
package app.stats.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;
    /**
     * Supplies the fragment as the ViewModelStoreOwner.
     */
    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerSupplier(Fragment fr) {
        super(0);
        this.fragment = fr;
    }
}
