/*
 * Single-method callback interface whose onComplete takes a BackupResult.
 */
package app.backup;

import com.allelin.valdaro.utils.BackupResult;

public interface ArchiveCallback {
    void onComplete(BackupResult result);
}
