/*
 * Checked exception reported when the backup reference already has active storage tasks.
 */
package app.backup;

public final class UploadInProgressException extends Exception {
}
