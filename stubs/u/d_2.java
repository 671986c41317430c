// Adapter: androidx.navigation.fragment.NavHostFragment's static findNavController(Fragment) under an obfuscated
// class name (a = findNavController); hands on to it.
package u;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class d_2 {
    private d_2() {
    }

    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
