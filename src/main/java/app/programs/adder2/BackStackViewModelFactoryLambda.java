/*
 * Supplies a ViewModelProvider.Factory on demand. It asks the given producer first and falls back
 * to the default factory of a navigation back stack entry read from a shared Lazy. The entry is
 * resolved only on that fallback path.
 */
package app.programs.adder2;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelFactoryLambda extends Lambda implements Function0 {
    public final Function0 factoryProvider;

    public final Lazy entryLazy;

    public BackStackViewModelFactoryLambda(Function0 factoryProvider, Lazy entryLazy, KProperty entryProperty) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.entryLazy = entryLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Function0 add = factoryProvider;
        // If there is no producer, or the producer returns null, the back stack entry's default
        // factory is used instead.
        if (add != null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) add.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Reading the Lazy runs its navigation lookup on first use only, and later calls reuse the
        // same entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory = backStackEntry.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
