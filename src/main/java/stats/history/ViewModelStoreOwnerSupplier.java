package stats.history;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerSupplier extends md.k_2 implements ld.a_2 {
   public final ld.a_2 ownerProducer;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      md.j_2.b(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

    public ViewModelStoreOwnerSupplier(ld.a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
