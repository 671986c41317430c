/*
 * Handles toggles of the auto-backup switch. The new checked state enables or disables the
 * fail-notification switch and is written straight to the backup preferences under
 * "auto_cloud_backup".
 */
package app.cloudbackup.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class AutoBackupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton compoundButton2 = fragment.backupFailNotifySwitch;
        if (compoundButton2 != null) {
            compoundButton2.setEnabled(z);
            // apply() saves asynchronously, and this runs on every toggle, so the preference
            // changes before the dialog's positive button is pressed.
            fragment.getViewModel().backupRepository.preferences.edit().putBoolean("auto_cloud_backup", z).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backupFailNotifySwitch");
            throw null;
        }
    }

    public AutoBackupCheckListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }
}
