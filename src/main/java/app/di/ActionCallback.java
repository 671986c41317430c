/*
 * Single-method callback invoked with no arguments when an action completes.
 */
package app.di;

public interface ActionCallback {
    void onDone();
}
