// Adapter: androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener made from a Kotlin () -> Boolean, as the
// decompiled code builds it (the int is the Kotlin default-argument mask and carries nothing).
package callbacks;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<Boolean> fallback;

    @SuppressWarnings("unchecked")
    public NavigateUpFallback(Function0<?> fallback, int defaultsMask) {
        this.fallback = (Function0<Boolean>) fallback;
    }

    @Override
    public boolean onNavigateUp() {
        return fallback.invoke();
    }
}
