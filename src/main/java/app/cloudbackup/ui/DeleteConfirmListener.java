/*
 * Dialog button handler that asks the cloud backup view model to delete the backup; which is never
 * checked, so any button it is set on deletes.
 */
package app.cloudbackup.ui;

import android.content.DialogInterface;

// Confirms the deletion of the cloud backup.
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CloudBackupFragment fragment;

    public DeleteConfirmListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getViewModel().deleteBackup();
    }
}
