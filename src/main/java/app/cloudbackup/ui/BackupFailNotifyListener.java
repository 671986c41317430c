/*
 * Each time the user toggles the fail-notification switch, its new checked state is saved in the
 * backup preferences under "notify_on_cloud_backup_fail".
 */
package app.cloudbackup.ui;

import android.widget.CompoundButton;

public final class BackupFailNotifyListener implements CompoundButton.OnCheckedChangeListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CloudBackupFragment fragment = this.fragment;
        int i = CloudBackupFragment.DEFAULT_CODE;
        // This is written immediately with apply(), independent of the dialog's positive button.
        fragment.getViewModel().backupRepository.preferences.edit().putBoolean("notify_on_cloud_backup_fail", z).apply();
    }

    public BackupFailNotifyListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }
}
