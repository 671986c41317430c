/*
 * Drives the settings screen under the real `App` application. `open` launches `SettingsActivity`
 * with the drawer intent and returns the `SettingsFragment` from the nav host. Restore and reset
 * are triggered by building the listeners their warning dialogs would give their buttons and
 * calling `onClick` directly. Both end the process, so `restarts` installs a `SecurityManager`
 * that turns that exit into an exception and reports it. `insert` writes a set group on a worker
 * thread and waits for it. `stop` closes and clears the static database singleton and signs the
 * account out, since statics outlive a test.
 */
package com.allelin.valdaro.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.settings.ui.ResetDataClickListener;
import app.settings.ui.RestoreBackupClickListener;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.ui.diary.MainActivityTest;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.BackupResult;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** The settings screen's local restore and reset, through the listeners its warning dialogs hand their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingsScreenTest {
    /** Opens the settings from the launcher's drawer. */
    public static SettingsFragment open() {
        // Launches with the drawer's intent for the settings entry, as the launcher does.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, MainActivityTest.drawer(R.id.nav_settings)).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_settings);
        // The nav host's primary navigation fragment is the settings screen.
        return (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void stop() {
        // the app is one process per run: drop the database the last test's App opened (statics outlive a test)
        StrengthDatabase.INSTANCE.close();
        StrengthDatabase.INSTANCE = null;
        com.google.firebase.auth.FirebaseAuth.getInstance().f(); // signed out
    }

    /** Runs the step and tells whether it ended the process (the app's restart), which is stopped here. */
    @SuppressWarnings("removal")
    private static boolean restarts(Runnable step) {
        // `checkPermission` allows everything, so installing this manager blocks only process exit
        // and nothing else the step does.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // `Runtime.exit` and `halt` ask `checkExit` first, so throwing here stops the
                // process from ending and unwinds to the catch below.
                throw new SecurityException("exit");
            }
        });
        try {
            step.run();
            // Reached only if the step finished without trying to end the process.
            return false;
        } catch (SecurityException exit) {
            return true;
        } finally {
            // Removed in every case, so later code and tests run without this manager.
            System.setSecurityManager(null);
        }
    }

    private static void insert(String name) throws Exception {
        // Runs the insert on a single worker thread. `get` blocks until it finishes and rethrows
        // any failure wrapped in an `ExecutionException`.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                StrengthDatabase.INSTANCE.setGroupDao().insert(new SetGroup(LocalDate.of(2026, 12, 10), 1, name))).get();
    }

    private static List<String> groupNames(StrengthDatabase db) {
        // The names of all stored set groups, in the order the DAO returns them.
        return db.setGroupDao().getAll().stream().map(g -> g.setGroup.getGroupName()).collect(Collectors.toList());
    }

    @Test
    public void aRestoreBringsBackTheBackedUpDataAndRestarts() throws Exception {
        SettingsFragment fragment = open();
        Context context = fragment.requireContext();
        List<BackupResult> results = new ArrayList<>();
        // Records every backup result, so the loop below can stop on the first one.
        fragment.getViewModel().account.observeForever(results::add);
        insert("Backed up");
        fragment.getViewModel().startBackup();
        // Up to 1000 rounds of idling the main looper and sleeping 5 ms (about 5 s), until a
        // result posts.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // Written after the backup, so a restore must remove it.
        insert("After the backup");

        // Exactly one result, and it is a success.
        assertEquals(List.of(BackupResult.BACKUP_SUCCESS), results);

        // RESTORE_SUCCESS reaches the screen's BackupResultObserver, which restarts the app
        assertTrue(restarts(() -> {
            // The listener is called with a null dialog and button index 0.
            new RestoreBackupClickListener(fragment).onClick(null, 0);
            ShadowLooper.idleMainLooper();
        }));
        // The restored file is reopened through the test helper, since the app's own instance
        // belongs to the ended process.
        StrengthDatabase restored = StrengthDatabaseTest.open(context);
        assertTrue(groupNames(restored).contains("Backed up"));
        assertFalse(groupNames(restored).contains("After the backup"));
        restored.close();
    }

    @Test
    public void anUnpaidUserIsOfferedTheUnlockInsteadOfCloudBackup() {
        SettingsFragment fragment = open();
        androidx.preference.Preference cloudBackup = fragment.findPreference("cloud_backup");
        // Calls the preference's click listener directly, as a tap would.
        cloudBackup.getOnPreferenceClickListener().onPreferenceClick(cloudBackup);
        ShadowLooper.idleMainLooper();
        // With no entitlement, the newest dialog must carry the not-allowed message.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(fragment.getString(R.string.cloud_backup_not_allowed_dialog_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // A paid, signed-in user switches automatic backup on and presses OK
    @Test
    public void automaticCloudBackupSwitchedOnStaysOnAfterOk() {
        SettingsFragment fragment = open();
        // Grants the entitlement the cloud-backup gate checks, so the backup dialog opens instead
        // of the unlock offer.
        com.revenuecat.purchases.Purchases.grantEntitlementForTest("premium_upgrade");
        fragment.getViewModel().getAuthManager().getFirebaseAuth().signInLocalAccount();
        androidx.preference.Preference cloudBackup = fragment.findPreference("cloud_backup");
        cloudBackup.getOnPreferenceClickListener().onPreferenceClick(cloudBackup);
        ShadowLooper.idleMainLooper();
        app.cloudbackup.ui.CloudBackupFragment dialog = MainActivityTest.shown(
                fragment.requireActivity().getSupportFragmentManager().getFragments(), app.cloudbackup.ui.CloudBackupFragment.class);

        // An odd number of clicks ends with the switch on; OK must store its final state, not the
        // first change.
        for (int tap = 0; tap < 3; tap++) dialog.autoBackupSwitch.performClick(); // on, off again by mistake, on
        ((android.view.ViewGroup) dialog.requireDialog().findViewById(R.id.btnPositiveContainer)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // The default is false, so a missing key fails the check as well.
        assertTrue(fragment.preferences.getBoolean("auto_cloud_backup", false));
    }

    @Test
    public void resetClearsTheDataAndTheSettingsAndRestarts() throws Exception {
        SettingsFragment fragment = open();
        Context context = fragment.requireContext();
        insert("Logged");
        // `commit` stores the folder synchronously, so the reset has a setting to clear.
        fragment.preferences.edit().putString("backup_folder_uri", "content://folder").commit();

        assertTrue(restarts(() -> new ResetDataClickListener(fragment).onClick(null, 0)));

        // Null means the reset removed the key rather than writing a new value.
        assertNull(fragment.preferences.getString("backup_folder_uri", null));
        // The database file "s_database" itself is deleted, not just emptied.
        assertFalse(context.getDatabasePath("s_database").exists());
    }

    // The chosen theme applies at once
    @Test
    public void choosingDarkAppliesTheNightModeAtOnce() {
        androidx.preference.ListPreference nightMode = open().findPreference("night_mode");
        // The change listener is called directly; only the last call decides the mode.
        nightMode.callChangeListener("light"); // the wrong one first
        nightMode.callChangeListener("dark");
        // "dark" maps to `MODE_NIGHT_YES` as the app-wide default night mode.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }
}
