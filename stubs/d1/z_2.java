// Adapter: androidx.fragment.app.FragmentViewModelLazyKt under its obfuscated name (a = createViewModelLazy, the
// four-argument form, hidden from Java, which hands on with the fragment's default creation extras), and
// its default factory producer (the nested lambda class a: the fragment's getDefaultViewModelProviderFactory()).
package d1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class z_2 {
    private z_2() {
    }

    public static Lazy a(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    public static final class a implements Function0<ViewModelProvider.Factory> {
        private final Fragment fragment;

        public a(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
