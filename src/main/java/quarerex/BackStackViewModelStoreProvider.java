/*
 * Returns the ViewModelStore of the back stack entry held in entryLazy, so view models created
 * through it live as long as that entry rather than the fragment.
 */
package quarerex;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy entryLazy;

    @Override
    public Object invoke() {
        // The first call resolves the lazy entry, and later calls reuse it.
        NavBackStackEntry entry = (NavBackStackEntry) this.entryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        return entry.getViewModelStore();
    }

    public BackStackViewModelStoreProvider(Lazy entryLazy, KProperty property) {
        super(0);
        this.entryLazy = entryLazy;
    }
}
