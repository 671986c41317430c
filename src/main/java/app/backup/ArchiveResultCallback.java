/*
 * Single-method callback interface whose onComplete receives a BackupResult.
 */
package app.backup;

import com.allelin.valdaro.utils.BackupResult;

public interface ArchiveResultCallback {
    void onComplete(BackupResult backupResult);
}
