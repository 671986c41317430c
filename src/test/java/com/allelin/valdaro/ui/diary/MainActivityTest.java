package com.allelin.valdaro.ui.diary;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import com.allelin.valdaro.R;
import com.allelin.valdaro.services.RestTimerService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherOpensTheDiaryOnToday() {
        // Robolectric hands a bound connection no binder: the rest timer binds to the service's own
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        TabLayout tabs = activity.findViewById(R.id.pager_title_strip);
        assertEquals(50, tabs.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.today), tabs.getTabAt(50).getText().toString());
        assertEquals(activity.getString(R.string.yesterday), tabs.getTabAt(49).getText().toString());
    }
}
