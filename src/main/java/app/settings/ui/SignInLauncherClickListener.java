/*
 * Dialog button handler that starts sign-in directly through the view model's auth manager, using
 * the fragment's activity result launcher, without checking any backup file first.
 */
package app.settings.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.allelin.valdaro.ui.settings.SettingsFragment;
import com.allelin.valdaro.ui.settings.SettingsViewModel;

public final class SignInLauncherClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SettingsFragment fragment = this.fragment;
        SettingsViewModel viewModel = fragment.getViewModel();
        ActivityResultLauncher<Intent> signInLauncher = this.fragment.signInLauncher;
        // The launcher belongs to the fragment, so the sign-in result is delivered back through
        // it.
        viewModel.authManager.signIn(signInLauncher);
    }

    public SignInLauncherClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
