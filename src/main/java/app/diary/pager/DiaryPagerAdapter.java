/*
 * Supplies a fixed run of 100 DiaryFragment pages, each given one date as a yyyy-MM-dd string
 * argument under "fragment_date".
 */
package app.diary.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.diary.data.DiaryFragment;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryPagerAdapter extends FragmentStateAdapter {

    /**
     * Base date read by every createFragment call, so reassigning it affects only pages created
     * afterwards.
     */
    public LocalDate dates;

    public DiaryPagerAdapter(Fragment fragment, LocalDate dates) {
        super(fragment);
        this.dates = dates;
    }

    @Override
    public int getItemCount() {
        // With a base day D, positions 0 to 99 cover D minus 50 through D plus 49.
        return 100;
    }

    @Override
    public Fragment createFragment(int position) {
        // Example: position 50 yields D itself after the offset below, and position 0 yields D
        // minus 50.
        LocalDate date = dates.plusDays(position);
        Intrinsics.checkNotNullParameter(date, "date");
        Fragment newFragment = new DiaryFragment();
        Bundle result = new Bundle();
        // Page dates are shifted back by the 50-day offset
        result.putString("fragment_date", date.minusDays(50L).toString());
        newFragment.setArguments(result);
        return newFragment;
    }
}
