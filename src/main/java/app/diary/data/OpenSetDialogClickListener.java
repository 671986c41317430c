/*
 * On click, opens a note dialog for the edit dialog's current set. The set's id is passed under
 * "set_id", and the dialog is shown through this fragment's child fragment manager with no tag.
 */
package app.diary.data;

import android.os.Bundle;
import android.view.View;

import com.allelin.valdaro.dataModels.SetData;

import setnote.SetNoteDialog;

public final class OpenSetDialogClickListener implements View.OnClickListener {

    public final EditSetDialogFragment fragment;

    public OpenSetDialogClickListener(
            EditSetDialogFragment fragment
    ) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Uses the fragment's own set field, which must be non-null when the button is clicked.
        SetData set = fragment.set;

        final SetNoteDialog noteDialog = new SetNoteDialog();
        Bundle args = new Bundle();
        args.putLong("set_id", set.getId());
        noteDialog.setArguments(args);
        noteDialog.show(fragment.getChildFragmentManager(), null);
    }
}
