/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a navigation back stack entry.
 * invoke asks the given producer first; when there is no producer or it returns null, it uses the
 * default factory of the entry held in entryLazy, and reading entryLazy is what resolves that
 * entry.
 */
package quarerex;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class BackStackViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    /**
     * Shared with the store provider, so the factory and the store come from the same back stack
     * entry.
     */
    public final Lazy entryLazy;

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
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public BackStackViewModelFactoryProvider(Function0 factoryProducer, Lazy entryLazy, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.entryLazy = entryLazy;
    }
}
