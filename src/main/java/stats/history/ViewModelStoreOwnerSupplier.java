package stats.history;

import h1.f0_2;
import h1.g0_2;

public final class ViewModelStoreOwnerSupplier extends md.k_2 implements ld.a_2 {
   public final ld.a_2 ownerProducer;

   @Override
   public Object invoke() {
      f0_2 viewModelStore = ((g0_2) this.ownerProducer.invoke()).getViewModelStore();
      md.j_2.b(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

    public ViewModelStoreOwnerSupplier(ld.a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
