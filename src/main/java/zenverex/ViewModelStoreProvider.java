package zenverex;

import h1.f0_2;
import h1.g0_2;

import ld.a_2;

import md.j_2;
import md.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        f0_2 viewModelStore = ((g0_2) this.ownerProducer.invoke()).getViewModelStore();
        j_2.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
