/*
 * Dialog button handler that wipes local state. It resets consent settings, clears the fragment's
 * shared preferences, deletes the s_database database and restarts the app.
 */
package app.settings.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.di.ConsentChecker;
import app.di.ConsentPolicy;

import com.allelin.valdaro.ui.settings.SettingsFragment;

import consent.ConsentSettings;

import kotlin.jvm.internal.Intrinsics;

import params.ConsentParams;

import util.NetworkUtils;

public final class ResetDataClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        ConsentPolicy consentManager = this.fragment.consentManager;
        if (consentManager == null) {
            // Throws when the consentManager property was never initialised, before any data is
            // touched.
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
        }

        // the consent manager must be a ConsentChecker
        ConsentChecker consentChecker = (ConsentChecker) consentManager;
        // Consent is reset and then given fresh default parameters before local data is removed.
        ConsentSettings consentSettings = ConsentSettings.getInstance();
        consentSettings.reset();
        consentSettings.apply(new ConsentParams());
        SharedPreferences preferences = this.fragment.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }

        // commit writes synchronously, so the cleared preferences are on disk before the restart
        // below.
        preferences.edit().clear().commit();
        Context context = this.fragment.getContext();
        context.deleteDatabase("s_database");
        // The restart comes last, so the app starts again with no preferences and no database.
        NetworkUtils.restartApp(context);
    }

    public ResetDataClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
