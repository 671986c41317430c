/*
 * Reacts to each restore state by updating the dialog. Depending on the state's ordinal, it shows
 * the progress circle, shows a confirmation alert, shows an in-progress toast, or shows a
 * not-signed-in or generic download error. Only the first two cases reach the shared
 * setProgressVisible call at the end. The error branches return early and hide the circle through
 * showErrorAndHide, while the in-progress branch leaves it unchanged.
 */
package app.cloudbackup.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreStateObserver<T> implements Observer {
    public final CloudBackupFragment fragment;

    @Override
    public void onChanged(Object obj) {
        CloudBackupViewModel.BackupState backupState = (CloudBackupViewModel.BackupState) obj;
        Intrinsics.checkNotNull(backupState);
        int ordinal = backupState.ordinal();
        // Starts true so that ordinal 0 falls through and shows the progress circle. The
        // confirmation branch sets it to false, so the circle is hidden while the alert is up.
        boolean z = true;
        if (ordinal == 0) {
            int i = CloudBackupFragment.DEFAULT_CODE;
        } else if (ordinal == 1) {
            CloudBackupFragment cloudBackupFragment = this.fragment;
            int i2 = CloudBackupFragment.DEFAULT_CODE;
            y6.b_2 alertDialogBuilder = new y6.b_2(cloudBackupFragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
            String string = cloudBackupFragment.getString(R.string.cloud_backup_restore_warning_title);
            alertDialogBuilder.setTitle(string);
            String string2 = cloudBackupFragment.getString(R.string.cloud_backup_restore_warning_text);
            alertDialogBuilder.setMessage(string2);
            // The OK label is paired with RestoreConfirmListener, and the cancel label is passed
            // with no listener.
            alertDialogBuilder.n(cloudBackupFragment.getString(R.string.ok), new RestoreConfirmListener(cloudBackupFragment));
            alertDialogBuilder.k(cloudBackupFragment.getString(R.string.cancel), null);
            alertDialogBuilder.i();
            z = false;
        } else if (ordinal != 2) {
            // Ordinal 5 gets the not-signed-in message. Any other remaining ordinal, such as 3, 4
            // or 6, gets the generic download error, and both paths hide the circle.
            if (ordinal == 5) {
                CloudBackupFragment fragment2 = this.fragment;
                String string3 = fragment2.getString(R.string.cloud_backup_not_signed_in_error);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cloud\u2026ckup_not_signed_in_error)");
                CloudBackupFragment.showErrorAndHide(fragment2, string3);
            } else {
                CloudBackupFragment fragment3 = this.fragment;
                String string4 = fragment3.getString(R.string.cloud_backup_download_error_generic);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.cloud\u2026p_download_error_generic)");
                CloudBackupFragment.showErrorAndHide(fragment3, string4);
            }
            return;
        } else {
            // Ordinal 2 only shows the in-progress message as a long toast. It leaves the progress
            // circle as it was, because it does not go through showErrorAndHide.
            CloudBackupFragment fragment4 = this.fragment;
            String string5 = fragment4.getString(R.string.cloud_backup_in_progress_error);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.cloud_backup_in_progress_error)");
            int i3 = CloudBackupFragment.DEFAULT_CODE;
            Toast.makeText(fragment4.requireContext(), string5, 1).show();
            return;
        }
        CloudBackupFragment fragment6 = this.fragment;
        fragment6.setProgressVisible(z);
    }

    public RestoreStateObserver(CloudBackupFragment cloudBackupFragment) {
        this.fragment = cloudBackupFragment;
    }
}
