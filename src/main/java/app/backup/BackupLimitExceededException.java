/*
 * Checked exception AutoUploadTask reports once the stored upload count reaches its limit.
 */
package app.backup;

public final class BackupLimitExceededException extends Exception {
}
