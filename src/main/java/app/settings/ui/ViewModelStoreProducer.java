/*
 * Function0 that returns the ViewModelStore of whatever owner its wrapped producer supplies, so a
 * lazy view model lookup reaches the store only when first needed.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner; FragmentOwner returns a fragment, which
        // is one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // Throws if the owner hands back a null store.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
