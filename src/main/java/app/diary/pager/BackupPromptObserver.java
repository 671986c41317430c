/*
 * Lifecycle observer for the diary pager that, on each emitted value, shows a rounded Material
 * alert asking the user to back up. The emitted value is the backup action itself, and only the
 * positive button runs it.
 */
package app.diary.pager;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class BackupPromptObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public BackupPromptObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observer is raw-typed, so the value is cast here; any value other than a Function0
        // would throw ClassCastException.
        Function0 backup = (Function0) obj;
        DiaryPagerFragment diaryPagerFragment = this.fragment;
        // requireContext throws if the fragment is not attached, so values must arrive while it is
        // attached.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(diaryPagerFragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
        alertDialogBuilder.setTitle(diaryPagerFragment.getString(R.string.backup_prompt_title));
        alertDialogBuilder.setMessage(diaryPagerFragment.getString(R.string.backup_prompt_message));
        // The lambda captures backup, so the action runs on tap, not when the dialog is built.
        alertDialogBuilder.setPositiveButton(diaryPagerFragment.getString(R.string.ok), (dialog, which) -> backup.invoke());
        // A null listener means cancel only closes the dialog.
        alertDialogBuilder.setNegativeButton(diaryPagerFragment.getString(R.string.cancel), null);
        alertDialogBuilder.show();
    }
}
