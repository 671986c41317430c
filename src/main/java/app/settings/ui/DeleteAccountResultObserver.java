/*
 * Shows a long toast telling the user whether account deletion succeeded, based on the Boolean
 * emitted by the observed LiveData.
 */
package app.settings.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountResultObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object t) {
        final Boolean isSuccess = (Boolean) t;
        // A null emission throws here, so only true or false reach the branch below.
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        Context context;
        SettingsFragment fragment;
        int messageResId;
        if (isSuccess) {
            context = this.fragment.requireContext();
            fragment = this.fragment;
            messageResId = R.string.delete_account_success;
        } else {
            context = this.fragment.requireContext();
            fragment = this.fragment;
            messageResId = R.string.delete_account_failure;
        }
        // The two branches differ only in the string resource; duration 1 is Toast.LENGTH_LONG.
        ToastHelper.showToast(fragment, messageResId, context, 1);
    }

    public DeleteAccountResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
