/*
 * Zero-argument function that calls its producer on every invoke and returns the ViewModelStore of
 * the object produced. That object must be a ViewModelStoreOwner, or the cast fails.
 */
package app.diary.data;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreOwnerSupplier(
            Function0 lazy
    ) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
