/*
 * Turns each BackupResult emitted by the observed LiveData into user feedback on the owning
 * SettingsFragment. The result's ordinal picks the branch. Each branch does one of three things:
 * shows a short toast, shows a string resource through NetworkUtils.showMessage, or restarts the
 * app through NetworkUtils.restartApp. Every branch calls requireContext, which throws when the
 * fragment is detached, so results must only be delivered while the fragment is attached.
 */
package app.settings.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.SettingsFragment;
import com.allelin.valdaro.utils.BackupResult;

import kotlin.jvm.internal.Intrinsics;

import util.NetworkUtils;

public final class BackupResultObserver<T> implements Observer {
    /**
     * Supplies the context, string lookups and toast target for every branch; it is set once in
     * the constructor.
     */
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object t) {
        // The cast throws ClassCastException if the LiveData emits anything other than a
        // BackupResult.
        final BackupResult result = (BackupResult) t;
        final SettingsFragment fragment = this.fragment;
        // A null result throws here, so the switch never sees null.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        Context context;
        int messageResId;
        String message;
        // cases follow the declaration order of BackupResult
        switch (result.ordinal()) {

            // Only ordinal 0 uses a toast, with duration 0 meaning Toast.LENGTH_SHORT; the other
            // messages go through NetworkUtils.showMessage.
            case 0:
                ToastHelper.showToast(fragment, R.string.backup_created, fragment.requireContext(), 0);
                break;
            case 1:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                messageResId = R.string.backup_failed_message;
                message = fragment.getString(messageResId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …message\n                )");
                NetworkUtils.showMessage(context, message);
                break;
            // Ordinal 3 shows no message at all; it restarts the app, so whatever is on screen is
            // discarded.
            case 3:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                NetworkUtils.restartApp(context);
                break;
            case 4:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                messageResId = R.string.restore_backup_failed_file_not_found_message;
                message = fragment.getString(messageResId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …message\n                )");
                NetworkUtils.showMessage(context, message);
                break;
            case 5:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                messageResId = R.string.restore_backup_copy_error_message;
                message = fragment.getString(messageResId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …message\n                )");
                NetworkUtils.showMessage(context, message);
                break;
            case 6:
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                messageResId = R.string.backup_failed_checkpoint_error_message;
                message = fragment.getString(messageResId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …message\n                )");
                NetworkUtils.showMessage(context, message);
                break;
            // Ordinal 2 and any ordinal above 6 end here and give the user no feedback.
            default:
                break;
        }


    }

    public BackupResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
