// Adapter: Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager under its obfuscated name
// (e = generatedComponent, static b = findActivity); it is the real manager with these names added.
package tc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object e() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
