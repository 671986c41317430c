/*
 * Passes each emitted LocalDate straight to the fragment's showDate, with no null check, so a null
 * value reaches showDate as is.
 */
package app.diary.pager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

/**
 * Observer that shows the emitted date in the pager.
 */
public final class DateSelectionObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        org.threeten.bp.LocalDate it = (org.threeten.bp.LocalDate) obj;
        DiaryPagerFragment fragment = this.fragment;
        fragment.showDate(it);
    }

    public DateSelectionObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
