// Adapter: androidx.fragment.app.FragmentViewModelLazyKt under the name and member name the decompiled code uses
// (createViewModelLazy = the four-argument createViewModelLazy, hidden from Java, which hands on with the fragment's default
// creation extras).
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazy {
    private FragmentViewModelLazy() {
    }

    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }
}
