/*
 * Writes each date string emitted on the view model's lastBackupDate into the last-backup text
 * view, formatted through a string resource.
 */
package app.cloudbackup.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;

import kotlin.jvm.internal.Intrinsics;

public final class LastBackupObserver<T> implements Observer {
    public final CloudBackupFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        TextView textView = this.fragment.lastBackupText;
        if (textView != null) {
            // The date is substituted into the resource's format argument. The text view must
            // already be assigned, or the call throws.
            textView.setText(this.fragment.getString(R.string.cloud_backup_last_backup_date, str));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lastBackupText");
            throw null;
        }
    }

    public LastBackupObserver(CloudBackupFragment cloudBackupFragment) {
        this.fragment = cloudBackupFragment;
    }
}
