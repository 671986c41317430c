/*
 * Single-method callback that receives a selected date as a long.
 */
package app.diary.pager;

public interface DateSelectionCallback {

    void onDateSelected(long date);
}
