/*
 * Forwards each list of group names from the observed LiveData to
 * QuareRexDialogFragment.setNameSuggestions, which replaces the edit text's autocomplete adapter;
 * a null list fails the not-null check first.
 */
package quarerex;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import java.util.List;

public final class GroupNamesObserver<T> implements Observer {
    public final QuareRexDialogFragment fragment;

    @Override
    public void onChanged(Object o) {
        List names = (List) o;
        QuareRexDialogFragment target = this.fragment;
        Intrinsics.checkNotNullExpressionValue(names, "names");
        QuareRexDialogFragment.setNameSuggestions(target, names);
    }

    public GroupNamesObserver(QuareRexDialogFragment fragment) {
        this.fragment = fragment;
    }
}
