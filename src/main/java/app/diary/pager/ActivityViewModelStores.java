/*
 * Returns the ViewModelStore of the activity hosting a fragment. A detached fragment makes
 * requireActivity throw, and a null activity or store fails its check with the given message.
 */
package app.diary.pager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelStores
{
    public static ViewModelStore requireViewModelStore(final Fragment fragment, String msg, String msg2)
    {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity, msg);
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNull(store, msg2);
        return store;
    }
}
