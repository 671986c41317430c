/*
 * Turns the outcome of a backup download into restoreStateLiveData states on the view model. On
 * success the file is stored before SUCCESS is posted. Failures map to BACKUP_IN_PROGRESS_ERROR or
 * EXCEPTION.
 */
package app.cloudbackup.ui;

import app.backup.FileCallback;
import app.backup.UploadInProgressException;

import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

import java.io.File;

// Result of downloading the cloud backup: the file is kept for the restore, or the failure is shown.
public final class UploadResultListener implements FileCallback {
    public final CloudBackupViewModel viewModel;

    public UploadResultListener(CloudBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onValue(Object result) {
        // A null from bd.e_2.a takes the success branch, where result is cast to File; a non-null
        // Throwable picks the error state instead.
        Throwable exception = bd.e_2.a(result);
        if (exception == null) {
            // The file is stored before SUCCESS is set, so an observer that reacts to SUCCESS
            // already finds it; setValue also requires the main thread.
            viewModel.backupFile = (File) result;
            viewModel.restoreStateLiveData.setValue(CloudBackupViewModel.BackupState.SUCCESS);
        } else if (exception instanceof UploadInProgressException) {
            viewModel.restoreStateLiveData.setValue(CloudBackupViewModel.BackupState.BACKUP_IN_PROGRESS_ERROR);
        } else {
            viewModel.restoreStateLiveData.setValue(CloudBackupViewModel.BackupState.EXCEPTION);
        }
    }
}
