/*
 * Untyped sink fed a File by FileDownloadListener and a Result failure by FileFailureForwarder.
 */
package app.backup;

public interface FileCallback {
    void onValue(Object obj);
}
