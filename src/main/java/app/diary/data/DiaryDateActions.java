package app.diary.data;

import he.LocalDate;

public interface DiaryDateActions {

    void setDate(LocalDate date);

    void refresh();

    void clearSelection();

    void dismissDialog();
}
