/*
 * Callback that receives a built pa.j_2 to display.
 */
package app.di;

public interface DialogListener {
    void show(pa.j_2 dialog);
}
