/*
 * A zero-argument function that gives the dialog's lazy view-model lookup the host activity's
 * ViewModelStore, so the view model is scoped to the activity.
 */
package app.diary.pager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddDayToDiaryDialogStoreLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    public AddDayToDiaryDialogStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityViewModelStores.requireViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
