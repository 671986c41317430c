/*
 * Untyped sink fed a LocalDateTime by MetadataTimestampListener or a Result failure by
 * MetadataFailureForwarder.
 */
package app.backup;

public interface ResultCallback {
    void onResult(Object obj);
}
