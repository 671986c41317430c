/*
 * Drives SettingsViewModel through four settings-screen jobs against a database from
 * StrengthDatabaseTest.open: writing a local backup, exporting the workout log as CSV, handling
 * sign-in results, and deleting an account together with its cloud backup. For each test, start
 * builds LocalBackupRepository, BackupManager, AuthRepository and a DataExporter over a
 * StatsRepository, then hands them to the view model, and stop closes the database. Results arrive
 * on LiveData, which the tests collect into lists with observeForever. The tests then wait for
 * those lists with await, which idles the main looper while it polls.
 */
package com.allelin.valdaro.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.preference.PreferenceManager;

import app.auth.AuthRepository;
import app.backup.AutoUploadTask;
import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.settings.AppSettings;
import app.settings.ui.SignInCallback;
import app.stats.StatsRepository;

import backup.BackupScheduler;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.allelin.valdaro.utils.BackupResult;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.threetenabp.AndroidThreeTen;

import export.DataExporter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** The settings screen's jobs through its view model, as StrengthAppComponent builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingsViewModelTest {
    private Context context;
    private StrengthDatabase db;
    private SharedPreferences prefs;
    private LocalBackupRepository localBackup;
    private BackupManager backupManager;
    private AuthRepository authRepository;
    private SettingsViewModel viewModel;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        // Time-zone data is loaded before any LocalDate is built or stored, including the date the
        // export test writes.
        AndroidThreeTen.init(context);
        db = StrengthDatabaseTest.open(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        localBackup = new LocalBackupRepository(context, prefs, db.dbDao(), new AppSettings(context, 1));
        backupManager = new BackupManager(new t9.b_2(context, "valdaro.appspot.com"), prefs, localBackup, context);
        authRepository = new AuthRepository(FirebaseAuth.getInstance());
        StatsRepository statsRepository = new StatsRepository();
        // StatsRepository takes its DAOs as fields, so all three are assigned before the
        // repository reaches DataExporter.
        statsRepository.setDao = db.setDao();
        statsRepository.exerciseDao = db.exerciseDao();
        statsRepository.setGroupDao = db.setGroupDao();
        viewModel = new SettingsViewModel(localBackup, authRepository, new DataExporter(statsRepository), backupManager, new BackupScheduler());
    }

    @After
    public void stop() {
        authRepository.auth.f();
        db.close();
    }

    /**
     * Checks done up to 1000 times. Before each 5 ms sleep it idles the main looper, so posted
     * LiveData values and callbacks get to run. That allows roughly 5 seconds (1000 × 5 ms) before
     * the final assertion fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // The condition is read once more after the loop, so a result that lands on the last idle
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aBackupIsWrittenToTheDefaultFolderAndReported() throws Exception {
        List<BackupResult> results = new ArrayList<>();
        viewModel.account.observeForever(results::add);
        // Before any backup is made, the folder name is the default taken from the string
        // resources.
        assertEquals(context.getString(com.allelin.valdaro.R.string.backup_folder_default_name), viewModel.getBackupFolderName());

        viewModel.startBackup();
        await(() -> !results.isEmpty());

        assertEquals(BackupResult.BACKUP_SUCCESS, results.get(0));
        assertNotNull(viewModel.backupRepository.findBackupFile());
        // A non-empty file at NextSet/NextSetBackup under the external files directory shows the
        // backup was written there, not only reported.
        assertTrue(new File(context.getExternalFilesDir(null), "NextSet/NextSetBackup").length() > 0);
    }

    @Test
    public void theWorkoutLogIsExportedAsCsv() throws Exception {
        // The group name holds a comma, so the export has to quote that field.
        long groupId = db.setGroupDao().insert(new SetGroup(LocalDate.of(2026, 12, 10), 1, "Heavy, day"));
        // The CSV row shows exercise id 1 as Deadlift, so the exercise name is looked up in the
        // database rather than taken from this set.
        SetData set = new SetData(5, 100.0, 1L, 1, groupId);
        db.setDao().insert(set);
        List<File> files = new ArrayList<>();
        viewModel.folderFile.observeForever(files::add);

        viewModel.getAllWorkouts(context);
        await(() -> !files.isEmpty());

        List<String> lines = Files.readAllLines(files.get(0).toPath());
        assertEquals("Date,Group,Exercise,Reps,Weight,IsCompleted,IsAMRAP,Notes", lines.get(0));
        // Only the part up to the Notes column is checked. That part is the date, the quoted group
        // name, the exercise name, the reps, the weight with two decimals (100.0 becomes 100.00),
        // and false for both flags, since neither was set on this set.
        assertTrue(lines.get(1), lines.get(1).startsWith("2026-12-10,\"Heavy, day\",Deadlift,5,100.00,false,false,"));
    }

    @Test
    public void signingInGivesTheLocalAccountAndACancelledSignInIsAnError() {
        List<Boolean> signIns = new ArrayList<>();
        viewModel.signedOut.observeForever(signIns::add);

        // A cancelled result with no data leaves no account signed in.
        viewModel.handleSignInResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        ShadowLooper.idleMainLooper();
        assertNull(authRepository.getAccountId());

        // An OK result signs in even with a null data intent, and the account id becomes
        // FirebaseAuth.LOCAL_UID.
        viewModel.handleSignInResult(new ActivityResult(Activity.RESULT_OK, null));
        ShadowLooper.idleMainLooper();
        assertEquals(FirebaseAuth.LOCAL_UID, authRepository.getAccountId());
        // signedOut received exactly one value per handled result, false for the cancel and true
        // for the OK, and nothing on subscribing.
        assertEquals(List.of(false, true), signIns);
    }

    @Test
    public void deletingTheAccountRemovesItsCloudBackupThenTheAccount() throws Exception {
        List<Boolean> deleted = new ArrayList<>();
        viewModel.reauth.observeForever(deleted::add);
        String userId = authRepository.auth.signInLocalAccount().getUid();
        List<Object> uploads = new ArrayList<>();
        // The upload runs through localBackup and reports into uploads. Waiting on that list
        // ensures the cloud file exists before the delete begins.
        localBackup.execute(new AutoUploadTask(backupManager, userId, uploads::add));
        await(() -> !uploads.isEmpty());
        assertTrue(backupManager.buildBackupReference(userId).file().exists());

        // as SignInClickListener does it
        backupManager.checkBackupFile(authRepository.getAccountId(), new SignInCallback(viewModel, null));
        await(() -> !deleted.isEmpty());

        assertEquals(List.of(true), deleted);
        // After the single reauth value, both the backup file and the signed-in account are gone.
        assertFalse(backupManager.buildBackupReference(userId).file().exists());
        assertNull(authRepository.getAccountId());

        // an account without a cloud backup is deleted too
        authRepository.auth.signInLocalAccount();
        // The first round removed the cloud file, so this round has none. The account is still
        // deleted, and reauth gets a second true.
        backupManager.checkBackupFile(authRepository.getAccountId(), new SignInCallback(viewModel, null));
        await(() -> deleted.size() == 2);
        assertEquals(List.of(true, true), deleted);
        assertNull(authRepository.getAccountId());
    }
}
