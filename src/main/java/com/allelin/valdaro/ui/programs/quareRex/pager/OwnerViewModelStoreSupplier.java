/*
 * Adapts an owner producer into a ViewModelStore supplier. Each invocation calls the producer,
 * casts the result to ViewModelStoreOwner and returns that owner's store. Paired with
 * FragmentOwnerSupplier, it yields the fragment's own store.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner ownerVal = (ViewModelStoreOwner) this.ownerProducer.invoke();
        ViewModelStore viewModelStore = ownerVal.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
