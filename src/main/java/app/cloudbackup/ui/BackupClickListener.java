package app.cloudbackup.ui;

import android.view.View;

// "Upload": uploads the database to the cloud backup now.
public final class BackupClickListener implements View.OnClickListener {
    public final CloudBackupFragment fragment;

    public BackupClickListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each tap calls uploadBackup again; any in-progress check is left to the view model.
        fragment.getViewModel().uploadBackup();
    }
}
