/*
 * Turns an owner producer into a store producer: each invoke calls the wrapped function, casts its
 * result to ViewModelStoreOwner and returns that owner's store, as TimelineFragment does with
 * FragmentOwnerSupplier.
 */
package app.stats.timeline;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreSupplier extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    /**
     * Supplies the ViewModelStore of the owner produced by {@link #ownerProducer}.
     */
    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = (ViewModelStore)((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        // Throws if the owner reports a null store, so the lazy never receives null.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreSupplier(Function0 fr) {
        super(0);
        this.ownerProducer = fr;
    }
}
