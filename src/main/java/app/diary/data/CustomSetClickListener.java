/*
 * On click, marks the shared diary view model as waiting for a group id and sets its group kind to
 * CUSTOM. Both changes are made before the add-set fragment is dismissed.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

public final class CustomSetClickListener implements View.OnClickListener {

    public final AddSetFragment fragment;

    public CustomSetClickListener(
            AddSetFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AddSetFragment fragment = this.fragment;

        int addToPosition = AddSetFragment.NO_POSITION;
        fragment.getSharedViewModel().awaitingGroupId = true;
        fragment.getSharedViewModel().mutableGroupKind.setValue(DiarySharedViewModel.GroupKind.CUSTOM);
        fragment.dismiss();

    }
}
