package quarerex;

import functions.Function0;
import kotlincore.LazyProperty;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import androidx.navigation.NavBackStackEntry;
import reflect.KProperty;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final LazyProperty entryLazy;

    @Override
    public Object invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) this.entryLazy.getValue();
        Intrinsics.b(entry, "backStackEntry");
        return entry.getViewModelStore();
    }

    public BackStackViewModelStoreProvider(LazyProperty entryLazy, KProperty property) {
        super(0);
        this.entryLazy = entryLazy;
    }
}
