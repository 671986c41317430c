/*
 * Restores the app database from a backup found through the settings view model's repository. The
 * outcome is reported as a BackupResult to the repository's callback. Without a backup file it
 * reports RESTORE_FILE_NOT_FOUND_ERROR. Otherwise it closes the open database, overwrites its file
 * with the backup's bytes and reports RESTORE_SUCCESS, or RESTORE_COPY_ERROR if writing throws.
 */
package app.settings.ui;

import android.content.DialogInterface;

import app.backup.ArchiveCallback;
import app.backup.LocalBackupRepository;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.settings.SettingsFragment;
import com.allelin.valdaro.utils.BackupResult;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.settings.AppSettings;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class RestoreBackupClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            SettingsFragment fragment = this.fragment;
            LocalBackupRepository repository = fragment.getViewModel().backupRepository;
            DocumentFile backupFile = repository.findBackupFile();
            // In every branch, the result is reported only when a callback is set.
            if (backupFile == null) {
                ArchiveCallback callback = repository.callback;
                if (callback != null) {
                    callback.onComplete(BackupResult.RESTORE_FILE_NOT_FOUND_ERROR);
                }
            } else {
                File dbFile = repository.getDatabaseFile(repository.appSettings.context);
                AppSettings appSettings = repository.appSettings;
                // Exceptions from opening the input occur outside the inner try, so they reach the
                // outer catch and are rethrown instead of reported.
                InputStream input = appSettings.context.getContentResolver().openInputStream(backupFile.getUri());
                // close the open database before its file is overwritten
                if (StrengthDatabase.INSTANCE.isOpen()) {
                    StrengthDatabase.INSTANCE.close();
                }
                // Opening the output stream truncates the existing database file before any bytes
                // are copied.
                try (FileOutputStream output = new FileOutputStream(dbFile)) {
                    // A null input skips the copy and still goes on to report RESTORE_SUCCESS.
                    if (input != null) {
                        // copies the backup into the database file
                        ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        input.close();
                    }
                    BackupResult result = BackupResult.RESTORE_SUCCESS;
                    ArchiveCallback callback = repository.callback;
                    if (callback != null) {
                        callback.onComplete(result);
                    }
                } catch (Exception e) {
                    // Any exception from the copy or close lands here and is reported instead of
                    // thrown.
                    BackupResult result = BackupResult.RESTORE_COPY_ERROR;
                    ArchiveCallback callback = repository.callback;
                    if (callback != null) {
                        callback.onComplete(result);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Hands any throwable, checked or not, on unchanged to the dialog's caller.
            throw rethrow(thrown);
        }
    }

    public RestoreBackupClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable leaves
        // unwrapped.
        throw (T) thrown;
    }
}
