/*
 * On a sign-out click, calls f() on the view model's auth object and then dismisses the dialog. No
 * state LiveData is updated, and no confirmation is asked.
 */
package app.cloudbackup.ui;

import android.view.View;

public final class SignOutClickListener implements View.OnClickListener {
    public final CloudBackupFragment fragment;

    @Override
    public final void onClick(View view) {
        CloudBackupFragment cloudBackupFragment = this.fragment;
        int i = CloudBackupFragment.DEFAULT_CODE;
        cloudBackupFragment.getViewModel().authRepository.auth.f();
        fragment.dismiss();
    }

    public SignOutClickListener(CloudBackupFragment cloudBackupFragment) {
        this.fragment = cloudBackupFragment;
    }
}
