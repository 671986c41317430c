/*
 * Each click on the delete button builds a new rounded-style alert with the delete warning title
 * and message. The confirm label is paired with DeleteConfirmListener, and the cancel label is
 * passed with no listener.
 */
package app.cloudbackup.ui;

import android.view.View;

import com.allelin.valdaro.R;

public final class DeleteBackupClickListener implements View.OnClickListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onClick(View view) {
        CloudBackupFragment fragment = this.fragment;
        int i = CloudBackupFragment.DEFAULT_CODE;
        // requireContext throws if the fragment is no longer attached to a context when the click
        // arrives.
        y6.b_2 alertDialogBuilder = new y6.b_2(fragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
        String string = fragment.getString(R.string.cloud_backup_delete_warning_title);
        alertDialogBuilder.setTitle(string);
        String string2 = fragment.getString(R.string.cloud_backup_delete_warning_message);
        alertDialogBuilder.setMessage(string2);
        alertDialogBuilder.n(fragment.getString(R.string.cloud_backup_delete_warning_positive_button), new DeleteConfirmListener(fragment));
        alertDialogBuilder.k(fragment.getString(R.string.cancel), null);
        alertDialogBuilder.i();
    }

    public DeleteBackupClickListener(CloudBackupFragment fragment) {
        this.fragment = fragment;
    }
}
