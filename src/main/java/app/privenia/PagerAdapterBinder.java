/*
 * Reacts to an Integer from LiveData by rebuilding the fragment's ViewPager2 adapter and
 * reattaching the tab strip. The adapter gets the addedProgramId from the navigation args together
 * with the emitted value. Each emission replaces the adapter and attaches a new TabLayoutMediator.
 */
package app.privenia;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaPagerFragment;

public final class PagerAdapterBinder<T> implements Observer<Integer> {
    public final PriveNiaPagerFragment fragment;

    public PagerAdapterBinder(PriveNiaPagerFragment priveNiaPagerFragment) {
        this.fragment = priveNiaPagerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer num) {
        int intValue = num.intValue();
        ViewPager2 viewPager2 = this.fragment.viewPager;
        long addedProgramId = ((PriveNiaPagerArgs) this.fragment.args$delegate.getValue()).getAddedProgramId();
        // The adapter must be set before attach(), because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        viewPager2.setAdapter(new PriveNiaPagerAdapter(this.fragment, addedProgramId, intValue));
        TabLayout tabLayout = this.fragment.tabLayout;
        ViewPager2 viewPager22 = this.fragment.viewPager;
        new TabLayoutMediator(tabLayout, viewPager22, new TabTitleBinder(this.fragment)).attach();
    }
}
