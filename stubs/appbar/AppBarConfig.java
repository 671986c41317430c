// Adapter: androidx.navigation.ui.AppBarConfiguration as the decompiled code makes it, from the top-level
// destination ids, the drawer and the fallback up listener (the real constructor is private, so this builds the
// real configuration with its Builder and holds it).
package appbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

public final class AppBarConfig {
    public final AppBarConfiguration configuration;

    public AppBarConfig(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout,
            AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build();
    }
}
