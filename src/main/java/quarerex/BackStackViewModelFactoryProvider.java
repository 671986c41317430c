package quarerex;

import functions.Function0;
import kotlincore.LazyProperty;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import reflect.KProperty;

public final class BackStackViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final LazyProperty entryLazy;

    @Override
    public Object invoke() {
        Function0 producer = factoryProducer;
        ViewModelProvider.Factory factory;
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        // Fall back to the factory of the back stack entry
        NavBackStackEntry entry = (NavBackStackEntry) entryLazy.getValue();
        Intrinsics.b(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        Intrinsics.b(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public BackStackViewModelFactoryProvider(Function0 factoryProducer, LazyProperty entryLazy, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.entryLazy = entryLazy;
    }
}
