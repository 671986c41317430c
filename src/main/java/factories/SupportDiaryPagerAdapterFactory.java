package factories;

import androidx.fragment.app.Fragment;

import org.threeten.bp.LocalDate;

import app.diary.pager.DiaryPagerAdapter;

/**
 * Makes the diary's day pager adapter around a start date.
 */
public interface SupportDiaryPagerAdapterFactory {
    /**
     * The fragment hosts the pager; the date is the pager's starting day.
     */
    DiaryPagerAdapter create(Fragment fragment, LocalDate date);
}
