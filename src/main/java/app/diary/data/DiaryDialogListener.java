/*
 * Declares one callback, onDialogResult, which receives a DiaryAddSetDialog.
 */
package app.diary.data;

public interface DiaryDialogListener {
    void onDialogResult(DiaryAddSetDialog dialog);
}
