// Adapter: R8-merged static helpers under an obfuscated name. Only the androidx member is here:
// g = androidx.navigation.ui.NavigationUI.setupActionBarWithNavController(activity, navController, configuration).
// (Its b(lambda) belongs to the Kotlin side and is not written here.)
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class b_2 {
    private b_2() {
    }

    public static void g(AppCompatActivity activity, NavController navController, AppBarConfiguration configuration) {
        NavigationUI.setupActionBarWithNavController(activity, navController, configuration);
    }
}
