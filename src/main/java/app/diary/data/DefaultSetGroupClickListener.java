/*
 * Handles the default-group button in AddSetFragment's group panel. It marks the shared view model
 * as waiting for a group id, sets the group kind to DEFAULT and closes the fragment.
 */
package app.diary.data;

import android.view.View;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

public final class DefaultSetGroupClickListener implements View.OnClickListener {
    public final AddSetFragment fragment;

    @Override
    public final void onClick(View view) {
        // Set before mutableGroupKind changes, because setValue notifies active observers at once
        // and they may read this flag.
        this.fragment.getSharedViewModel().awaitingGroupId = true;
        this.fragment.getSharedViewModel().mutableGroupKind.setValue(DiarySharedViewModel.GroupKind.DEFAULT);
        this.fragment.dismiss();
    }

    public DefaultSetGroupClickListener(final AddSetFragment fragment) {
        this.fragment = fragment;
    }
}
