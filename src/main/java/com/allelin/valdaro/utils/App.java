/*
 * Runs one-time process start-up. It registers an initializer for the bundled threetenbp time-zone
 * data, publishes the application and its Resources in static fields, applies default preferences
 * and the saved night mode, and configures purchases. It then starts the Google Mobile Ads SDK,
 * sets its request configuration, and fills the consent-related static objects. Both ads blocks
 * share the singleton zg.a(), synchronizing on its lock object b and using its flags d and e and
 * its field f.
 */
package com.allelin.valdaro.utils;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.RemoteException;

import androidx.preference.PreferenceManager;

import app.di.AppStartupCallback;
import app.di.BaseApplication;

import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.ug;
import com.revenuecat.purchases.Purchases;
import com.allelin.valdaro.R;

import app.task.y_2;

import h.k_2;

import java.util.ArrayList;
import java.util.Objects;

import m4.i_2;

import me.h_2;

import pa.d_2;

import s5.pr;
import s5.qg;
import s5.rh;
import s5.xh;
import s5.yg;
import s5.zg;

public class App extends BaseApplication {

    public static App instance;
    public static Resources resources;

    @Override
    public void onCreate() {
        super.onCreate();

        // getAndSet(true) lets only the first call register the initializer. Registration throws
        // IllegalStateException if h_2.a is already set, or if h_2.b already holds an initializer,
        // because compareAndSet only succeeds from null.
        if (!ga.a_2.a.getAndSet(true)) {
            ga.b_2 initializer = new ga.b_2(this, "org/threeten/bp/TZDB.dat");
            if (h_2.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            if (!h_2.b.compareAndSet(null, initializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }

        // This must run before any StatsRecordsController exists, since that class reads
        // App.instance in a field initializer and App.resources while building rows.
        instance = this;
        resources = getResources();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // With readAgain false, defaults from R.xml.preferences are written only on the first
        // call, so values the user changed are kept. The night_mode read below falls back to
        // "default" only when the key is still missing.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        k_2.n(sharedPreferences.getString("night_mode", "default"));
        Purchases.configure(this, "REVENUECAT_API_KEY_PLACEHOLDER");

        AppStartupCallback listener = AppStartupCallback.INSTANCE;
        zg adsManager = zg.a();
        // Under this lock, if d is already set the listener is only queued in list a, and if e is
        // set c() is called instead. Otherwise d is set first, so a repeated call takes the
        // queuing branch rather than starting initialization again.
        synchronized (adsManager.b) {
            if (adsManager.d) {
                zg.a().a.add(listener);
            } else if (adsManager.e) {
                adsManager.c();
            } else {
                adsManager.d = true;
                zg.a().a.add(listener);
                try {
                    if (ie_2.s == null) {
                        ie_2.s = new ie_2(9);
                    }
                    ie_2.s.G(this, null);
                    adsManager.d(this);
                    adsManager.c.N3(new yg(adsManager));
                    adsManager.c.C4(new m9_2());
                    adsManager.c.b();
                    adsManager.c.b4(null, new q5.b_2<>(null));
                    Objects.requireNonNull(adsManager.f);
                    Objects.requireNonNull(adsManager.f);
                    xh.a(this);
                    rh<Boolean> initFlag = xh.i3;
                    // When the flag read through qg.d.c.a(xh.i3) is false and adsManager.b() does
                    // not end in "0", a ug is stored in g and a y_2 task carrying the listener is
                    // posted to pr.b.
                    if (!qg.d.c.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        k_2.C("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new ug(adsManager);
                        pr.b.post(new y_2(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    // The exception is logged and swallowed, so onCreate continues. d stays true,
                    // so later calls in this process only queue listeners.
                    k_2.K("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The two device ids are copied into a fresh list, which becomes the last argument of the
        // i_2 configuration.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("D63DEAE241907774B871D10E8759323E");
        ArrayList<String> testDevice = new ArrayList<>();
        testDevice.clear();
        testDevice.addAll(testDeviceIds);
        i_2 configuration = new i_2(-1, -1, null, testDevice);
        zg configurationManager = zg.a();
        Objects.requireNonNull(configurationManager);
        // The swap takes the same lock as initialization, so it cannot interleave with it. Once c
        // exists, previous must be non-null, or requireNonNull throws NullPointerException.
        synchronized (configurationManager.b) {
            i_2 previous = configurationManager.f;
            configurationManager.f = configuration;
            if (configurationManager.c != null) {
                Objects.requireNonNull(previous);
            }
        }

        // The consent singleton gets the application context and a private preferences file (mode
        // 0) named by R.string.gdpr_preference_file.
        pa.a_2 gdpr = pa.a_2.c();
        Objects.requireNonNull(gdpr);
        gdpr.a = getApplicationContext();
        gdpr.b = getSharedPreferences(getString(R.string.gdpr_preference_file), 0);
        // Three pa.i_2 objects are stored in d_2.a, d_2.b and d_2.c. Each takes a name, a privacy
        // page, a type string resource and a boolean, which is true only for this ad entry; its t
        // and w fields are set after construction.
        pa.i_2 adMob = new pa.i_2(this, "AdMob", "https://policies.google.com/privacy", R.string.gdpr_type_ads, true);
        adMob.t = true;
        adMob.w = "https://support.google.com/admob/answer/9012903";
        d_2.a = adMob;
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_ads);
        new ArrayList<>();
        getString(R.string.gdpr_type_cloud_database);
        new ArrayList<>();
        d_2.b = new pa.i_2(this, "Firebase", "https://firebase.google.com/support/privacy", R.string.gdpr_type_crash,
                false);
        d_2.c = new pa.i_2(this, "Firebase", "https://firebase.google.com/support/privacy",
                R.string.gdpr_type_analytics, false);
        getString(R.string.gdpr_type_notifications);
        new ArrayList<>();
        getString(R.string.gdpr_type_analytics);
        new ArrayList<>();
        getString(R.string.gdpr_type_crash);
        new ArrayList<>();
        getString(R.string.gdpr_type_crash);
        new ArrayList<>();
        getString(R.string.gdpr_type_analytics);
        new ArrayList<>();
        getString(R.string.gdpr_type_analytics);
        new ArrayList<>();
        getString(R.string.gdpr_type_notifications);
        new ArrayList<>();
        getString(R.string.gdpr_type_authorization);
        new ArrayList<>();
        getString(R.string.gdpr_type_notifications);
        new ArrayList<>();
    }

}
