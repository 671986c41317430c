/*
 * Checks what the application's onCreate leaves behind: the static instance and resources, the
 * default preference values, and the services it starts. The test's Config names no application,
 * so the runner creates the manifest's application and runs its onCreate before the test. The cast
 * to App relies on that.
 */
package com.allelin.valdaro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppReadyListener;
import app.di.ConsentChecker;
import s5.zg;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsDefaultsAndInitialisesTheServices() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app.getResources(), App.resources);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The defaults are read back from the default preferences file, so a key that was never
        // written yields the null or false fallback given here and fails the check.
        assertEquals("default", preferences.getString("night_mode", null));
        assertEquals("kg", preferences.getString("weight", null));
        assertTrue(preferences.getBoolean("rest", false));
        assertTrue(preferences.getBoolean("amrap_warning", false));

        assertTrue(app.e() instanceof AppReadyListener);
        assertTrue(zg.a().e);
        assertEquals(pa.h_2.NOT_IN_EAA, new ConsentChecker().getConsentState().t);
        assertFalse(new ConsentChecker().hasPersonalConsent());
    }
}
