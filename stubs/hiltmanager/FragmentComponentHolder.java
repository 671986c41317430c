// Adapter: Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager under the name the decompiled code
// uses (static unwrapActivity = findActivity); it is the real manager with that name added.
package hiltmanager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentComponentHolder extends FragmentComponentManager {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
