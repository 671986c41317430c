/*
 * When the observed flag is true, marks the picker view model's filter as applied and switches the
 * add-set fragment to its group selection view.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

public final class GroupSelectionObserver<T> implements Observer {

    public final AddSetFragment fragment;

    public GroupSelectionObserver(
            AddSetFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean switchToGroupSelection = (Boolean) o;
        // A false value does nothing. A null value would throw while being unboxed.
        if (switchToGroupSelection) {
            fragment.getViewModel().filterApplied = true;
            fragment.showGroupSelection();
        }
    }
}
