/*
 * Untyped sink for BackupManager outcomes: Boolean.TRUE or a Kotlin Result failure.
 */
package app.backup;

public interface BackupResultCallback {
    void onValue(Object obj);
}
