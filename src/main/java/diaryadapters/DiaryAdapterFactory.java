/*
 * Creates a new DiaryPagerAdapter for the given fragment and start date on every call. The id is
 * fixed at construction.
 */
package diaryadapters;

import androidx.fragment.app.Fragment;

import org.threeten.bp.LocalDate;

import app.diary.pager.DiaryPagerAdapter;
import factories.SupportDiaryPagerAdapterFactory;

/**
 * The diary pager's adapter factory.
 */
public final class DiaryAdapterFactory implements SupportDiaryPagerAdapterFactory {
    public final int id;

    public DiaryAdapterFactory(int id) {
        this.id = id;
    }

    @Override
    public DiaryPagerAdapter create(Fragment fragment, LocalDate date) {
        return new DiaryPagerAdapter(fragment, date);
    }
}
