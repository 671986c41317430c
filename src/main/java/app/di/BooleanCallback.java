/*
 * Single-method callback that receives a new boolean value.
 */
package app.di;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
