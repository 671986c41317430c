/*
 * Callback that reports, through its success flag, whether a checkpoint was created.
 */
package app.backup;

public interface CheckpointCallback {
    void onCheckpointCreated(boolean success);
}
