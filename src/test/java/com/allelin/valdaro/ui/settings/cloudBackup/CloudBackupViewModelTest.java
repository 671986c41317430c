/*
 * Runs the cloud-backup features end to end against a database from StrengthDatabaseTest.open. It
 * covers premium status through PurchaseDialogs, signing in a local account, uploading with
 * AutoUploadTask, the last-backup-date text and removing the cloud copy. It also covers the limit
 * on automatic uploads counted in the uq preference, and restoring a downloaded backup through
 * CloudBackupViewModel. start configures Purchases and builds BackupManager, LocalBackupRepository
 * and AuthRepository for the view model. Asynchronous results are collected into lists or read
 * from LiveData and waited for with await.
 */
package com.allelin.valdaro.ui.settings.cloudBackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.auth.AuthRepository;
import app.backup.AutoUploadTask;
import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.di.PurchaseDialogs;
import app.settings.AppSettings;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.revenuecat.purchases.Purchases;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CloudBackupViewModelTest {
    private Context context;
    private StrengthDatabase db;
    private SharedPreferences prefs;
    private LocalBackupRepository localBackup;
    private BackupManager backupManager;
    private AuthRepository authRepository;
    private CloudBackupViewModel viewModel;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        AndroidThreeTen.init(context);
        // Purchases is configured before any test asks for premium status, which starts out false.
        Purchases.configure(context, "REVENUECAT_API_KEY_PLACEHOLDER");
        db = StrengthDatabaseTest.open(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        localBackup = new LocalBackupRepository(context, prefs, db.dbDao(), new AppSettings(context, 1));
        backupManager = new BackupManager(new t9.b_2(context, "valdaro.appspot.com"), prefs, localBackup, context);
        authRepository = new AuthRepository(FirebaseAuth.getInstance());
        viewModel = new CloudBackupViewModel(backupManager, localBackup, authRepository, new AppSettings(context, 1), context);
    }

    @After
    public void stop() {
        authRepository.auth.f();
        db.close();
    }

    /**
     * Idles the main looper and sleeps 5 ms per round for up to 1000 rounds, about 5 seconds, then
     * checks once more.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * checkPremiumStatus answers through a callback, and only its first answer is read. That
     * answer must arrive before the call returns, because an empty list makes get(0) throw.
     */
    private boolean premium() {
        List<Boolean> seen = new ArrayList<>();
        new PurchaseDialogs().checkPremiumStatus(seen::add);
        return seen.get(0);
    }

    @Test
    public void aPaidUserSignsInUploadsSeesTheDateDeletesAndSignsOut() throws Exception {
        assertFalse("cloud backup is refused to an unpaid user", premium());
        // Granting the premium_upgrade entitlement is what turns premium() from false to true.
        Purchases.grantEntitlementForTest("premium_upgrade");
        assertTrue(premium());

        assertNull(authRepository.getCurrentUserId());
        authRepository.auth.signInLocalAccount();
        String userId = authRepository.getCurrentUserId();

        viewModel.fetchLastBackupDate();
        // Before any upload, the date text for the signed-in user reads No backup found.
        await(() -> "No backup found".equals(viewModel.lastBackupDate.getValue()));

        List<Object> uploads = new ArrayList<>();
        localBackup.execute(new AutoUploadTask(backupManager, userId, uploads::add));
        await(() -> !uploads.isEmpty());
        assertEquals(Boolean.TRUE, uploads.get(0));
        // One automatic upload from a fresh preference store leaves the uq count at 1.
        assertEquals(1, prefs.getInt("uq", 0));

        viewModel.fetchLastBackupDate();
        // The text passes through a Loading state, so the wait skips both that state and the empty
        // message. Only then does it check the text is not a Could not error.
        await(() -> !"No backup found".equals(viewModel.lastBackupDate.getValue())
                && !viewModel.lastBackupDate.getValue().startsWith("Loading"));
        assertFalse(viewModel.lastBackupDate.getValue().startsWith("Could not"));

        List<Object> deletes = new ArrayList<>();
        // The test expects this second uploadBackup call for the same user to clear the cloud
        // copy. Its TRUE lands in deletes, and the date text then returns to No backup found.
        backupManager.uploadBackup(userId, deletes::add);
        await(() -> !deletes.isEmpty());
        assertEquals(Boolean.TRUE, deletes.get(0));
        viewModel.fetchLastBackupDate();
        await(() -> "No backup found".equals(viewModel.lastBackupDate.getValue()));

        authRepository.auth.f();
        assertNull(authRepository.getCurrentUserId());
    }

    @Test
    public void automaticUploadsStopAfterTen() throws Exception {
        // Presetting the count to 10 puts the next automatic upload over the limit.
        prefs.edit().putInt("uq", 10).apply();
        List<Object> uploads = new ArrayList<>();
        // onCheckpointCreated is called directly, so its result is already in uploads on the next
        // line without waiting.
        new AutoUploadTask(backupManager, "local-user", uploads::add).onCheckpointCreated(true);
        // The first reported value, passed through bd.e_2.a, is expected to be a
        // BackupLimitExceededException.
        assertTrue(bd.e_2.a(uploads.get(0)) instanceof app.backup.BackupLimitExceededException);
    }

    @Test
    public void theDialogUploadsRestoresTheDownloadedBackupAndDeletesIt() throws Exception {
        List<CloudBackupViewModel.BackupState> uploads = new ArrayList<>();
        List<CloudBackupViewModel.BackupState> deletes = new ArrayList<>();
        // Upload states go to backupState and delete states go to checkpointState. The last entry
        // in each list is the current state.
        viewModel.backupState.observeForever(uploads::add);
        viewModel.checkpointState.observeForever(deletes::add);
        viewModel.uploadBackup();
        // With no signed-in user, the upload fails at once with NOT_SIGNED_IN_ERROR, so no waiting
        // is needed.
        assertEquals(CloudBackupViewModel.BackupState.NOT_SIGNED_IN_ERROR, uploads.get(uploads.size() - 1));

        String userId = authRepository.auth.signInLocalAccount().getUid();
        // This group exists before the upload, so it is inside the backup that the restore brings
        // back.
        db.setGroupDao().insert(new com.allelin.valdaro.dataModels.SetGroup(org.threeten.bp.LocalDate.of(2026, 12, 10), 1, "Uploaded"));
        viewModel.uploadBackup();
        await(() -> uploads.get(uploads.size() - 1) == CloudBackupViewModel.BackupState.SUCCESS);

        // the download UploadClickListener starts, then the restore RestoreConfirmListener asks for
        db.setGroupDao().insert(new com.allelin.valdaro.dataModels.SetGroup(org.threeten.bp.LocalDate.of(2026, 12, 11), 1, "After the upload"));
        // Temporary file that the cloud backup is downloaded into.
        java.io.File download = java.io.File.createTempFile("nextSetBackup", "bak");
        com.google.firebase.storage.a_2 task = new com.google.firebase.storage.a_2(backupManager.buildBackupReference(userId), android.net.Uri.fromFile(download));
        if (task.F(2, false)) {
            task.I();
        }
        // The listener chain passes the downloaded file to the view model. The wait below ends
        // once viewModel.backupFile is set.
        task.u(new app.backup.FileDownloadListener<>(new app.cloudbackup.ui.UploadResultListener(viewModel), download));
        await(() -> viewModel.backupFile != null);
        // The static database instance is pointed at this test's database before restoreBackup
        // runs.
        StrengthDatabase.INSTANCE = db;
        assertTrue(viewModel.restoreBackup());
        StrengthDatabase restored = StrengthDatabaseTest.open(context);
        // Reopening after the restore finds exactly one Uploaded group and no After the upload
        // group.
        assertEquals(1, restored.setGroupDao().getAll().stream().filter(g -> g.setGroup.getGroupName().equals("Uploaded")).count());
        assertEquals(0, restored.setGroupDao().getAll().stream().filter(g -> g.setGroup.getGroupName().equals("After the upload")).count());
        restored.close();
        // The database is opened again so stop() has a live handle to close.
        db = StrengthDatabaseTest.open(context);

        viewModel.deleteBackup();
        // The first delete succeeds and removes the cloud file.
        await(() -> deletes.get(deletes.size() - 1) == CloudBackupViewModel.BackupState.SUCCESS);
        assertFalse(backupManager.buildBackupReference(userId).file().exists());
        viewModel.deleteBackup();
        // A second delete, with nothing left to remove, ends in EXCEPTION.
        await(() -> deletes.get(deletes.size() - 1) == CloudBackupViewModel.BackupState.EXCEPTION);
    }
}
