/*
 * Untyped sink for AutoUploadTask outcomes: Boolean.TRUE or a Kotlin Result failure.
 */
package app.backup;

public interface ValueCallback {
    void onValue(Object obj);
}
