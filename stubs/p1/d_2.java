// Adapter: androidx.navigation.ui.NavigationUI under its obfuscated name
// (a = setupActionBarWithNavController(activity, navController)); hands on to it.
package p1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class d_2 {
    private d_2() {
    }

    public static void a(AppCompatActivity activity, NavController navController) {
        NavigationUI.setupActionBarWithNavController(activity, navController);
    }
}
