package stats.history;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements ld.a_2 {
   public final ld.a_2 ownerProducer;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

    public ViewModelStoreOwnerSupplier(ld.a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
