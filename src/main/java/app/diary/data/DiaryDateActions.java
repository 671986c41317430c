/*
 * Declares four actions: set a LocalDate, refresh, clear the selection and dismiss a dialog.
 */
package app.diary.data;

import org.threeten.bp.LocalDate;

public interface DiaryDateActions {

    void setDate(LocalDate date);

    void refresh();

    void clearSelection();

    void dismissDialog();
}
