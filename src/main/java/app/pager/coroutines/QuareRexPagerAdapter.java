/*
 * A ViewPager2 adapter that creates one QuareRexFragment per week of a single program. Each page
 * receives the program id and its own week number.
 */
package app.pager.coroutines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.programs.adder2.QuareRexFragment;

public final class QuareRexPagerAdapter extends FragmentStateAdapter {
    public final long programId;
    /**
     * weekCount is mutable. After changing it, the adapter must be notified, or the pager keeps
     * showing the old page count.
     */
    public int weekCount;

    public QuareRexPagerAdapter(@NonNull Fragment fragment, long programId, int weekCount) {
        super(fragment);
        this.programId = programId;
        this.weekCount = weekCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new QuareRexFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", programId);
        // Week numbers are 1-based: position 0 gets week 1, and position 2 gets week 3.
        bundle.putInt("week", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.weekCount;
    }
}
