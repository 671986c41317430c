package app.privenia;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaPagerFragment;

/**
 * Sets each pager tab's label from a string resource formatted with a 1-based tab number.
 */
public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final PriveNiaPagerFragment fragment;

    public TabTitleBinder(PriveNiaPagerFragment priveNiaPagerFragment) {
        this.fragment = priveNiaPagerFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab positions start at 0, so position 0 shows as number 1.
        tab.setText(this.fragment.getString(R.string.workout_viewer_tab_title, Integer.valueOf(i + 1)));
    }
}
