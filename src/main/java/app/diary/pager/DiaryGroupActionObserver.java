/*
 * Handles a requested group action on the diary pager. Both handled kinds first set the view
 * model's current fragment date from the page now shown. Ordinal 0 creates a group named "Default
 * group" straight away. Ordinal 1 instead opens an AddGroupDialog with the add-new-group title.
 */
package app.diary.pager;

import androidx.fragment.app.FragmentActivity;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryGroupActionObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public DiaryGroupActionObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DiarySharedViewModel.GroupKind groupKind = (DiarySharedViewModel.GroupKind) obj;
        // A null value, or any ordinal other than 0 or 1, falls through to the
        // NoWhenBranchMatchedException below.
        if (groupKind != null) {
            int ordinal = groupKind.ordinal();
            if (ordinal == 0) {
                DiaryPagerFragment diaryPagerFragment = this.fragment;
                int i = DiaryPagerFragment.DEFAULT_INDEX;
                // The current page date is set before createGroup, so the view model holds that
                // date when the group is created.
                diaryPagerFragment.getViewModel().setCurrentFragmentDate(this.fragment.getCurrentPageDate());
                // Created with fixed arguments and no user input in this branch.
                this.fragment.getViewModel().createGroup("Default group", "0", false);
                return;
            } else if (ordinal == 1) {
                DiaryPagerFragment diaryPagerFragment2 = this.fragment;
                int i2 = DiaryPagerFragment.DEFAULT_INDEX;
                diaryPagerFragment2.getViewModel().setCurrentFragmentDate(diaryPagerFragment2.getCurrentPageDate());
                // In this branch the date is set the same way, but the group is created through a
                // dialog the user fills in.
                AddGroupDialog addGroupDialog = new AddGroupDialog();
                FragmentActivity requireActivity = diaryPagerFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Intrinsics.checkNotNullParameter(requireActivity, "ctx");
                addGroupDialog.U(requireActivity);
                Intrinsics.checkNotNullParameter(addGroupDialog, "$receiver");
                addGroupDialog.c0(R.string.add_new_group);
                addGroupDialog.V();
                return;
            }
        }
        throw new NoWhenBranchMatchedException();
    }
}
