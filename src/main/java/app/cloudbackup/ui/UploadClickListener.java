/*
 * Handles the restore button. It sets the restore state to IN_PROGRESS, then checks for a
 * signed-in user and for active tasks on that user's backup reference. If both checks pass, it
 * builds a task object from the reference and a new temp file's Uri. Results go to an
 * UploadResultListener wrapping the view model, through FileDownloadListener and
 * FileFailureForwarder.
 */
package app.cloudbackup.ui;

import android.net.Uri;
import android.view.View;

import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

import app.backup.BackupManager;
import app.backup.FileDownloadListener;
import app.backup.FileFailureForwarder;
import app.backup.UploadInProgressException;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class UploadClickListener implements View.OnClickListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            CloudBackupFragment cloudBackupFragment = this.fragment;
            int i = CloudBackupFragment.DEFAULT_CODE;
            CloudBackupViewModel viewModel = cloudBackupFragment.getViewModel();
            // IN_PROGRESS is set before any check, so the observer reacts at once. The early exits
            // below then overwrite the state or pass a failure to the listener.
            viewModel.restoreStateLiveData.setValue(CloudBackupViewModel.BackupState.IN_PROGRESS);
            String userId = viewModel.authRepository.getUserId();
            // With no signed-in user, the flow stops at NOT_SIGNED_IN_ERROR, and no backup
            // reference or temp file is created.
            if (userId == null) {
                viewModel.restoreStateLiveData.setValue(CloudBackupViewModel.BackupState.NOT_SIGNED_IN_ERROR);
                return;
            }
            BackupManager backupManager = viewModel.backupRepository;
            UploadResultListener uploadResultListener = new UploadResultListener(viewModel);
            Objects.requireNonNull(backupManager);
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(uploadResultListener, "listener");
            t9.g_2 buildBackupReference = backupManager.buildBackupReference(userId);
            // If the reference already has active tasks, the listener gets a failed Result
            // wrapping UploadInProgressException, and no temp file is created.
            if (backupManager.hasActiveTasks(buildBackupReference)) {
                uploadResultListener.onValue(kotlin.ResultKt.createFailure(new UploadInProgressException()));
                return;
            }
            // The suffix "bak" has no leading dot, so file names end in "bak" directly. The file
            // goes in the default temp directory, and creation can throw IOException.
            File createTempFile = File.createTempFile("nextSetBackup", "bak");
            com.google.firebase.storage.a_2 downloadTask = new com.google.firebase.storage.a_2(buildBackupReference, Uri.fromFile(createTempFile));
            if (downloadTask.F(2, false)) {
                downloadTask.I();
            }
            // Both listeners share uploadResultListener. Only FileDownloadListener also receives
            // the temp file.
            downloadTask.u(new FileDownloadListener<>(uploadResultListener, createTempFile));
            downloadTask.t(new FileFailureForwarder(uploadResultListener));
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from createTempFile, leaves onClick
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public UploadClickListener(CloudBackupFragment cloudBackupFragment) {
        this.fragment = cloudBackupFragment;
    }

    // Rethrows checked exceptions (such as from temp file creation) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
