/*
 * Returns the default ViewModel factory of the activity hosting a fragment. requireActivity throws
 * when the fragment is detached, and the two strings become the messages of the null checks.
 */
package app.diary.pager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactories
{
    public static ViewModelProvider.Factory requireViewModelFactory(final Fragment fragment, String msg, String msg2)
    {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity, msg);
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNull(factory, msg2);
        return factory;
    }
}
