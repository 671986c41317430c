/*
 * Rebuilds an AddGroupDialog's group-name suggestions each time the observed list changes,
 * wrapping the list in a one-line-per-item ArrayAdapter set on groupNameInput.
 */
package app.diary.pager;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListObserver<T> implements Observer {

    private final AddGroupDialog fragment;

    public GroupListObserver(AddGroupDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        AddGroupDialog dialog = fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int unsetCode = AddGroupDialog.UNSET_CODE;
        Objects.requireNonNull(dialog);
        // A new adapter is built for each emission; ArrayAdapter keeps a reference to the given
        // list rather than a copy.
        ArrayAdapter adapter = new ArrayAdapter<>(dialog.requireActivity(),
                android.R.layout.simple_list_item_1, it);
        AutoCompleteTextView autoCompleteTextView = dialog.groupNameInput;
        // groupNameInput is assigned in onViewCreated; an emission before then throws.
        if (autoCompleteTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupName");
            throw null;
        }
        autoCompleteTextView.setAdapter(adapter);
    }
}
