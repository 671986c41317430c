package app.cloudbackup.ui;

import android.content.DialogInterface;

import util.NetworkUtils;

// Confirms the restore of the downloaded cloud backup: the database is replaced and the app restarts.
public final class RestoreConfirmListener implements DialogInterface.OnClickListener {
    public final CloudBackupFragment fragment;

    public RestoreConfirmListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The app restarts only when restoreBackup returns true; on false nothing more happens
        // here.
        if (fragment.getViewModel().restoreBackup()) {
            NetworkUtils.restartApp(fragment.requireContext());
        }
    }
}
