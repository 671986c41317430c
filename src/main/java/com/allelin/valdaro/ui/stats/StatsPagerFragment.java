/*
 * Shows five statistics pages in a ViewPager2 with a tab strip. StatsPagerAdapter creates one page
 * fragment per position, the TabLayoutMediator titles each tab by that same position, and the
 * page-change callback writes the selected position into StatsSharedViewModel.selectedPage. The
 * shared view model comes from the store and factory of the two activity providers rather than
 * this fragment's own store.
 */
package com.allelin.valdaro.ui.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.allelin.valdaro.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.stats.hilt.StatsPagerFragmentBase;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.breakdown.BreakdownFragment;
import app.stats.timeline.TimelineFragment;
import stats.history.StatsHistoryFragment;
import app.ui.stats.StatsRecordsFragment;
import statsgraph.StatsGraphFragment;

public final class StatsPagerFragment extends StatsPagerFragmentBase {
    /**
     * Store and factory both come from providers built on this fragment, so any fragment that
     * resolves the same store gets the same StatsSharedViewModel instance; it is created on the
     * first getValue.
     */
    public final Lazy sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection
        .getOrCreateKotlinClass(StatsSharedViewModel.class),
        new ActivityViewModelStoreProvider(this),
        this::getDefaultViewModelCreationExtras,
        new ActivityViewModelFactoryProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_stats_pager, container, false);

        ViewPager2 viewPager = view.findViewById(R.id.stats_view_pager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // The adapter has to be set before attach below, because TabLayoutMediator throws on
        // attach when the pager has no adapter.
        viewPager.setAdapter(new StatsPagerAdapter(this));

        // Each selection overwrites selectedPage with the new position, which ranges from 0 to 4.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((StatsSharedViewModel) sharedViewModel.getValue()).selectedPage = position;
            }
        };

        viewPager.registerOnPageChangeCallback(pageChangeCallback);


        TabLayout tabs = view.findViewById(R.id.stats_pager_tabs);
        new TabLayoutMediator(tabs, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                int stringId;
                String title;
                // Positions map to titles in the adapter's order: 0 progress, 1 records, 2
                // history, 3 timeline, 4 breakdown. Any other position gets an empty title, which
                // an item count of 5 does not produce.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    title = "";
                                } else {
                                    stringId = R.string.breakdown;
                                    title = getString(stringId);
                                }
                            } else {
                                stringId = R.string.timeline;
                                title = getString(stringId);
                            }
                        } else {
                            stringId = R.string.history;
                            title = getString(stringId);
                        }
                    } else {
                        stringId = R.string.records;
                        title = getString(stringId);
                    }
                } else {
                    stringId = R.string.progress;
                    title = getString(stringId);
                }
                tab.setText(title);
            }
        }).attach();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * getItemCount, the switch in createFragment and the tab titles all list the same five
     * positions, so adding or reordering a page means changing all three.
     */
    public final class StatsPagerAdapter extends FragmentStateAdapter {

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new StatsGraphFragment();
                    break;
                case 1:
                    fragment = new StatsRecordsFragment();
                    break;
                case 2:
                    fragment = new StatsHistoryFragment();
                    break;
                case 3:
                    fragment = new TimelineFragment();
                    break;
                case 4:
                    fragment = new BreakdownFragment();
                    break;
                default:
                    // Reached only for a position outside 0 to 4, which would mean the item count
                    // and this switch disagree.
                    throw new IllegalStateException("Invalid StatsPager fragment requested");
            }
            return fragment;
        }

        /**
         * FragmentStateAdapter(Fragment) hosts the pages in that fragment's child fragment manager
         * and ties them to its lifecycle.
         */
        public StatsPagerAdapter(Fragment fragment) {
            super(fragment);
        }
    }
}
