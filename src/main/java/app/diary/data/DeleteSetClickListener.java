/*
 * Deletes the set currently selected in the shared diary view model through that model's
 * repository, then closes the edit dialog.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

public final class DeleteSetClickListener implements View.OnClickListener {

    public final EditSetDialogFragment fragment;

    public DeleteSetClickListener(
            EditSetDialogFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EditSetDialogFragment fragment = this.fragment;

        int amrapReps = EditSetDialogFragment.INITIAL_VALUE;
        DiarySharedViewModel model = fragment.getSharedViewModel();

        DiaryRepository repository = model.setRepository;

        // The set is read from the shared model's clickedSetWithExercise rather than from the
        // dialog itself, so that field must be non-null when the button is clicked.
        SetData setData = model.clickedSetWithExercise.setData;
        repository.removeSet(setData);
        this.fragment.dismiss();
    }
}
