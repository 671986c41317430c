/*
 * Observer that turns cloud backup upload states into UI changes on the held fragment. Each state
 * either toggles the progress indicator or passes a message to showErrorAndHide.
 */
package app.cloudbackup.ui;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

// Shows the progress and the outcome of an upload; after a successful one the last backup date is read again.
public final class BackupStateObserver<T> implements Observer {
    public final CloudBackupFragment fragment;

    public BackupStateObserver(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The unchecked cast assumes only BackupState values are posted; any other type throws
        // ClassCastException here.
        CloudBackupViewModel.BackupState backupState = (CloudBackupViewModel.BackupState) obj;
        switch (backupState) {
            case IN_PROGRESS:
                // IN_PROGRESS and SUCCESS are the only cases that call setProgressVisible
                // directly. Each error case leaves the progress indicator to showErrorAndHide.
                fragment.setProgressVisible(true);
                return;
            case SUCCESS:
                fragment.setProgressVisible(false);
                // Asking for the date again after a success lets the shown date reflect the upload
                // that just finished.
                fragment.getViewModel().fetchLastBackupDate();
                return;
            case BACKUP_IN_PROGRESS_ERROR:
                CloudBackupFragment.showErrorAndHide(fragment, fragment.getString(R.string.cloud_backup_in_progress_error));
                return;
            case MAX_UPLOADS_REACHED_ERROR:
                CloudBackupFragment.showErrorAndHide(fragment, fragment.getString(R.string.cloud_backup_max_uploads_error));
                return;
            case CHECKPOINT_ERROR:
                CloudBackupFragment.showErrorAndHide(fragment, fragment.getString(R.string.backup_failed_checkpoint_error_message));
                return;
            case NOT_SIGNED_IN_ERROR:
                CloudBackupFragment.showErrorAndHide(fragment, fragment.getString(R.string.cloud_backup_not_signed_in_error));
                return;
            // Any other BackupState value, such as EXCEPTION, falls through to the generic upload
            // error message.
            default:
                CloudBackupFragment.showErrorAndHide(fragment, fragment.getString(R.string.cloud_backup_upload_error_generic));
        }
    }
}
