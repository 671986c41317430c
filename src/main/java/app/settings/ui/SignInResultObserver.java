/*
 * Reacts to the sign-in result: success opens the cloud backup dialog, and failure shows a long
 * sign_in_error toast.
 */
package app.settings.ui;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignInResultObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object t) {
        final Boolean isSignInSuccessful = (Boolean) t;
        final SettingsFragment fragment = this.fragment;
        // A null emission throws here, so neither branch runs for it.
        Intrinsics.checkNotNullExpressionValue(isSignInSuccessful, "isSignInSuccessful");
        if (isSignInSuccessful) {
            fragment.showCloudBackupDialog();
        } else {
            ToastHelper.showToast(fragment, R.string.sign_in_error, fragment.requireContext(), 1);
        }
    }

    public SignInResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
