// Adapter: androidx.navigation.ui.NavigationUI's setupActionBarWithNavController(activity, navController,
// configuration) under the names the decompiled code uses; hands on to it.
package actionbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import appbar.AppBarConfig;

import androidx.navigation.ui.NavigationUI;

public final class ActionBarSetup {
    private ActionBarSetup() {
    }

    public static void setupWithNavController(AppCompatActivity activity, NavController navController, AppBarConfig configuration) {
        NavigationUI.setupActionBarWithNavController(activity, navController, configuration.configuration);
    }
}
