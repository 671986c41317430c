/*
 * Supplies the ViewModelStore of a navigation back stack entry, which is resolved through a shared
 * Lazy on each call. View models kept in that store therefore share the entry's lifetime, not a
 * single fragment's.
 */
package app.programs.adder2;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelStoreLambda extends Lambda implements Function0 {


    public final Lazy entryLazy;

    public BackStackViewModelStoreLambda(Lazy entryLazy, KProperty entryProperty) {
        super(0);
        this.entryLazy = entryLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        return backStackEntry.getViewModelStore();
    }
}
