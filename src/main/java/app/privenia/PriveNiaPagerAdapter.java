/*
 * Supplies ViewPager2 pages for one workout id, with the chosen constructor fixing type and so the
 * kind of page. The argument order tells the constructors apart: (Fragment, long, int) builds
 * PriveNiaFragment day pages, and (long, int, Fragment) builds ProgramDetailFragment week pages.
 */
package app.privenia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.programdetail.ProgramDetailFragment;

public final class PriveNiaPagerAdapter extends FragmentStateAdapter {
    // 0: workout viewer pages, otherwise week pages
    public final int type;
    public final long workoutId;
    public final int itemCount;

    public PriveNiaPagerAdapter(long workoutId, int itemCount, Fragment fragment) {
        super(fragment);
        // Type 1 falls into the default branch of createFragment, which builds week pages.
        this.type = 1;
        this.workoutId = workoutId;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (type) {
            case 0: {
                Fragment fragment = new PriveNiaFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("workout_viewer_id", this.workoutId);
                // Positions start at 0 but days start at 1, so page 0 shows day 1.
                bundle.putInt("workout_viewer_day", position + 1);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Fragment fragment = new ProgramDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("id", this.workoutId);
                // Weeks get the same shift: position 2 opens week 3.
                bundle.putInt("week", position + 1);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    public PriveNiaPagerAdapter(Fragment fragment, long workoutId, int itemCount) {
        super(fragment);
        // Type 0 selects the PriveNiaFragment day pages.
        this.type = 0;
        this.workoutId = workoutId;
        this.itemCount = itemCount;
    }
}
