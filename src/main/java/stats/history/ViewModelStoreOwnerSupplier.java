/*
 * Zero-argument function that turns an owner producer into a ViewModelStore; each invoke calls the
 * producer and returns the store of the owner it yields.
 */
package stats.history;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   @Override
   public Object invoke() {
      // The producer's result is cast to ViewModelStoreOwner, so it must return one, such as a
      // Fragment, or a ClassCastException is thrown.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

    public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
