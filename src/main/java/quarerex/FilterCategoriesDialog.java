/*
 * Builds a multi-choice alert dialog from the "items" and "checkedItems" arguments and tracks
 * ticks in a local array. On OK it hands that array to the listener if one is set.
 */
package quarerex;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;

/** Multi-choice list of the muscle categories; hands the checked ones to the listener on OK. */
public final class FilterCategoriesDialog extends DialogFragment {

    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = requireArguments().getStringArray("items");
        boolean[] checkedItems = requireArguments().getBooleanArray("checkedItems");
        // Cloning leaves the argument array untouched. With no saved choices, every item starts
        // unchecked in an array sized to match items.
        final boolean[] checked = checkedItems != null ? checkedItems.clone() : new boolean[items.length];
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.filter_categories)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener is a plain field set by the host and may be null, for example
                    // on a recreated instance; OK then just closes the dialog.
                    if (listener != null) {
                        listener.onCheckedItemsChanged(checked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface Listener {
        void onCheckedItemsChanged(boolean[] checkedItems);
    }
}
