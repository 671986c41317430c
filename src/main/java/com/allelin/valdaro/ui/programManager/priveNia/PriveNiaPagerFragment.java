/*
 * Shows one program's days as a pager with tabs. The program id comes from navigation arguments
 * through ArgumentsGetter, and the view model from this fragment's own store through
 * ViewModelStoreGetter and FragmentGetter, both only when first read. onCreateView inflates the
 * layout, starts watching the program's day count and looks up the pager and tab strip; the
 * observer receives this fragment so it can reach those fields. Every menu item is hidden while
 * this screen prepares its menu.
 */
package com.allelin.valdaro.ui.programManager.priveNia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.allelin.valdaro.R;

import app.database.dao.ProgramDao;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.privenia.BasePriveNiaPagerFragment;
import app.privenia.PagerAdapterBinder;
import app.privenia.PriveNiaPagerArgs;

public final class PriveNiaPagerFragment extends BasePriveNiaPagerFragment {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public app.privenia.PriveNiaPagerAdapter pagerAdapter;
    public pageradapters.PagerAdapterFactory pagerAdapterFactory;

    /**
     * The arguments are parsed on the first getValue, which happens inside onCreateView, after the
     * fragment has its bundle.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PriveNiaPagerArgs.class), new ArgumentsGetter(this));

    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PriveNiaViewModel.class), new ViewModelStoreGetter(new FragmentGetter(this)), this::getDefaultViewModelCreationExtras, null);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_workout_viewer_pager, container, false);
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        this.setHasOptionsMenu(true);

        // The pager is set up once the number of days of the program is known.
        PriveNiaViewModel viewModel = (PriveNiaViewModel) this.viewModel$delegate.getValue();
        long programId = ((PriveNiaPagerArgs) this.args$delegate.getValue()).getProgramId();
        ProgramDao programDao = (ProgramDao) viewModel.programRepository.programDao;
        // programDao is a late-set field on the repository; reading it before it is set throws
        // instead of returning null.
        if (programDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programDao");
            throw null;
        }
        LiveData dayCount = programDao.getDayCountByProgramId(programId);
        Intrinsics.checkNotNullExpressionValue(dayCount, "programDao.getDayCountByProgramId(programId)");
        // Tied to the view lifecycle, so the observer goes away with the view and a new one is
        // added on the next onCreateView.
        dayCount.observe(this.getViewLifecycleOwner(), new PagerAdapterBinder<>(this));
        
        // LiveData delivers only once the view lifecycle is started, so viewPager and tabLayout
        // are set before the first day count arrives even though they are assigned after the
        // observer.
        View findViewById = rootView.findViewById(R.id.workout_viewer_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.workout_viewer_pager)");
        this.viewPager = (ViewPager2) findViewById;
        
        View findViewById2 = rootView.findViewById(R.id.workout_viewer_pager_title_strip);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.\u2026viewer_pager_title_strip)");
        this.tabLayout = (TabLayout) findViewById2;

        return rootView;
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");

        Iterator<MenuItem> iterator = h.k_2.c(menu).iterator();
        // Items are only made invisible, not removed from the menu.
        while (iterator.hasNext()) {
            iterator.next().setVisible(false);
        }

    }
}
