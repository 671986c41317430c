/*
 * Resolves a ViewModelStore lazily by calling the owner producer each time it is invoked and
 * returning that owner's store. This lets a view model lazy scope its instance to an owner that is
 * chosen at call time.
 */
package com.allelin.valdaro.ui.programs.programDetailViewer.pager;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
        return viewModelStore;
    }
}
