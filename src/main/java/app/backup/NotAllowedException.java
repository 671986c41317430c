/*
 * Checked exception AutoUploadTask reports when the checkpoint callback receives false.
 */
package app.backup;

public final class NotAllowedException extends Exception {
}
