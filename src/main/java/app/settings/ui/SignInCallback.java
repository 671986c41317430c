/*
 * Receives the outcome of a backup-file check and decides how sign-in proceeds. A Boolean success
 * or a FileNotFoundException leads to reauthentication with the stored launcher. Any other failure
 * posts false to reauthEvent.
 */
package app.settings.ui;

import androidx.activity.result.ActivityResultLauncher;

import com.allelin.valdaro.ui.settings.SettingsViewModel;

import app.backup.BackupResultCallback;

import java.io.FileNotFoundException;

public class SignInCallback implements BackupResultCallback {
    public final SettingsViewModel viewModel;
    public final ActivityResultLauncher signInLauncher;

    @Override
    public void onValue(Object result) {
        // the result is either a Boolean or a failure
        if (!(result instanceof kotlin.Result.Failure)) {
            // The Boolean's value is not used; any success leads to reauthentication.
            boolean isLatestFileVersion = (Boolean) result;
            viewModel.reauthenticate(signInLauncher);
        }

        Throwable exception = bd.e_2.a(result);
        if (exception != null) {
            // A missing backup file still leads to a fresh sign-in; any other error reports false
            // to observers of reauthEvent.
            if (exception instanceof FileNotFoundException) {
                viewModel.reauthenticate(signInLauncher);
            } else {
                viewModel.reauthEvent.setValue(Boolean.FALSE);
            }
        }
    }

    public SignInCallback(SettingsViewModel viewModel, ActivityResultLauncher signInLauncher) {
        this.viewModel = viewModel;
        this.signInLauncher = signInLauncher;
    }
}
