/*
 * Callback interface that receives a single boolean result.
 */
package app.di;

public interface BooleanResultListener {
    void onResult(boolean result);
}
