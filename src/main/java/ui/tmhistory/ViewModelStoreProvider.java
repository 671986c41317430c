/*
 * Supplies a ViewModelStore on demand. Each invoke calls the owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store, so the lookup happens when the store is used
 * rather than when this object is constructed.
 */
package ui.tmhistory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

	public final Function0 ownerProducer;

	/**
	 * @return the view model store of the produced owner.
	 */
	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
		return viewModelStore;
	}

	public ViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
