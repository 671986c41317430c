/*
 * Maps each state emitted on the view model's checkpointState onto the dialog. The first two enum
 * constants show or hide the progress circle, and every other constant shows the delete error
 * toast.
 */
package app.cloudbackup.ui;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteStateObserver<T> implements Observer {
    public final CloudBackupFragment fragment;

    @Override
    public void onChanged(Object obj) {
        CloudBackupViewModel.BackupState backupState = (CloudBackupViewModel.BackupState) obj;
        // A null state fails here with an exception instead of reaching the switch.
        Intrinsics.checkNotNull(backupState);
        boolean z = false;
        // Branches on ordinal, so reordering BackupState's constants changes which case runs. For
        // example, ordinal 0 shows progress, ordinal 1 hides it, and ordinal 3 falls through to
        // the error toast, which also hides the circle.
        switch (backupState.ordinal()) {
            case 0:
                CloudBackupFragment fragment = this.fragment;
                int i = CloudBackupFragment.DEFAULT_CODE;
                fragment.setProgressVisible(true);
                return;
            case 1:
                CloudBackupFragment fragment2 = this.fragment;
                int i2 = CloudBackupFragment.DEFAULT_CODE;
                fragment2.setProgressVisible(z);
                return;
            default:
                CloudBackupFragment fragment3 = this.fragment;
                String string = fragment3.getString(R.string.cloud_backup_delete_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cloud_backup_delete_error)");
                CloudBackupFragment.showErrorAndHide(fragment3, string);
                return;
        }
    }

    public DeleteStateObserver(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }
}
