/*
 * Callback whose single method receives a OneRepMaxCalcDialog instance.
 */
package app.diary.data;

public interface DialogCallback {
    void onDialogReady(OneRepMaxCalcDialog dialog);
}
