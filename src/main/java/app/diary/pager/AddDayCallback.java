/*
 * A single-method callback that is handed an AddDayToDiaryDialog when one is requested.
 */
package app.diary.pager;

public interface AddDayCallback
{
    void onDialogRequested(final AddDayToDiaryDialog dialog);
}
