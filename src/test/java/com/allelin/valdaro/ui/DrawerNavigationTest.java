/*
 * Checks the navigation drawer of each of the four top sections: it starts one section, selects a
 * drawer item through the activity's own listener and reads which activity Robolectric records as
 * started next. The rest timer service's binder is registered first, as the sections bind to it.
 * The four checks form a loop from diary to programs, stats, settings and back to the diary.
 */
package com.allelin.valdaro.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.allelin.valdaro.R;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.ui.programs.ProgramActivity;
import com.allelin.valdaro.ui.settings.SettingsActivity;
import com.allelin.valdaro.ui.stats.StatsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    // Each section's drawer opens the other three
    @Test
    public void everySectionOpensTheOthersFromItsDrawer() {
        // Robolectric gives a bound connection no binder by default; mapping this intent to the
        // real service's binder lets each section bind its rest timer.
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));

        assertOpens(MainActivity.class, R.id.nav_programs, ProgramActivity.class);
        assertOpens(ProgramActivity.class, R.id.nav_stats, StatsActivity.class);
        assertOpens(StatsActivity.class, R.id.nav_settings, SettingsActivity.class);
        assertOpens(SettingsActivity.class, R.id.nav_diary, MainActivity.class);
    }

    /**
     * Builds and fully sets up the source activity, then selects the item through the activity
     * itself, cast to the drawer listener.
     */
    private static void assertOpens(Class<? extends Activity> from, int item, Class<? extends Activity> to) {
        Activity activity = Robolectric.buildActivity(from).setup().get();
        // Idle so work posted during setup has run before the drawer is read.
        ShadowLooper.idleMainLooper();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        ((NavigationView.OnNavigationItemSelectedListener) activity).onNavigationItemSelected(drawer.getMenu().findItem(item));
        // Only the class name of the next started intent's component is compared.
        assertEquals(to.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
