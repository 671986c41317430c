/*
 * Holds the state of the cloud-backup settings screen: a readable last-backup date and three
 * one-shot streams of BackupState for upload, restore and the delete action. fetchLastBackupDate
 * asks for the metadata of the current user's backup file and turns the reply into a localized
 * date or an error string. uploadBackup hands an AutoUploadTask to backupScheduler and maps the
 * failure type of its result to a state. deleteBackup goes through backupRepository and then
 * refreshes the date. restoreBackup closes the open database and copies backupFile over the
 * database file.
 */
package com.allelin.valdaro.ui.settings.cloudBackup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import app.auth.AuthRepository;
import app.backup.BackupManager;
import app.backup.LocalBackupRepository;
import app.backup.MetadataFailureForwarder;
import app.backup.MetadataTimestampListener;
import app.backup.ResultCallback;
import livedata.SingleLiveEvent;
import app.settings.AppSettings;

import com.google.firebase.storage.d_2;
import com.allelin.valdaro.R;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.chrono.IsoChronology;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.FormatStyle;

import k6.s_2;

import t9.f_2;
import t9.g_2;
import t9.q_2;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

@SuppressLint("StaticFieldLeak")
public final class CloudBackupViewModel extends ViewModel {
    /**
     * One enum serves all three streams: uploadBackup can produce every value, deleteBackup only
     * IN_PROGRESS, NOT_SIGNED_IN_ERROR, SUCCESS and EXCEPTION, and restoreBackup only EXCEPTION.
     */
    public enum BackupState {
        IN_PROGRESS, SUCCESS, BACKUP_IN_PROGRESS_ERROR, MAX_UPLOADS_REACHED_ERROR, CHECKPOINT_ERROR, NOT_SIGNED_IN_ERROR, EXCEPTION
    }

    /**
     * Shows the loading text until fetchLastBackupDate gets a reply; that method changes nothing
     * when no user is signed in.
     */
    public final MutableLiveData<String> lastBackupDate;
    public final SingleLiveEvent<BackupState> backupStateLiveData;
    public final LiveData<BackupState> backupState;
    public final SingleLiveEvent<BackupState> restoreStateLiveData;
    public final LiveData<BackupState> restoreState;
    public final SingleLiveEvent<BackupState> checkpointStateLiveData;
    public final LiveData<BackupState> checkpointState;

    public final BackupManager backupRepository;
    public final LocalBackupRepository backupScheduler;
    public final AuthRepository authRepository;
    public final AppSettings preferences;
    public final Context context;
    /**
     * Set nowhere in this class and read only by restoreBackup, so it must be assigned before a
     * restore; a null value makes the FileInputStream constructor throw NullPointerException,
     * which the IOException handler does not catch.
     */
    public File backupFile;

    /**
     * Read once in the constructor, so a later change to the auto-backup setting shows only in a
     * newly created view model.
     */
    public final boolean canBackup;

    public CloudBackupViewModel(BackupManager backupRepository,
                         LocalBackupRepository backupScheduler,
                         AuthRepository authRepository,
                         AppSettings preferences,
                         Context context) {
        this.backupRepository = backupRepository;
        this.backupScheduler = backupScheduler;
        this.authRepository = authRepository;
        this.preferences = preferences;
        this.context = context;

        this.lastBackupDate =
            new MutableLiveData<>(
                context.getString(R.string.cloud_backup_loading_last_backup_date));

        // setup the live data
        backupStateLiveData = new SingleLiveEvent<>();
        backupState = backupStateLiveData;
        restoreStateLiveData = new SingleLiveEvent<>();
        restoreState = restoreStateLiveData;
        checkpointStateLiveData = new SingleLiveEvent<>();
        checkpointState = checkpointStateLiveData;

        canBackup = backupRepository.isAutoCloudBackupEnabled();
    }

    public final void fetchLastBackupDate() {
        String userId = authRepository.getCurrentUserId();
        if (userId != null) {
            // One callback receives both outcomes; it writes with setValue, which LiveData allows
            // only on the main thread, so both listeners below must deliver on it.
            ResultCallback listener = new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    // success
                    if (!(result instanceof kotlin.Result.Failure)) {
                        // display result properly localized
                        LocalDateTime lastBackupDate = (LocalDateTime) result;
                        // MEDIUM style for both date and time, localized with the formatter's
                        // default locale and fixed to the ISO calendar.
                        FormatStyle formatStyle = FormatStyle.MEDIUM;

                        DateTimeFormatterBuilder formatterBuilder = new DateTimeFormatterBuilder();
                        formatterBuilder.appendLocalized(formatStyle, formatStyle);
                        DateTimeFormatter dateFormatter = formatterBuilder.toFormatter().withChronology(IsoChronology.INSTANCE);

                        String backupDate = dateFormatter.format(lastBackupDate);

                        CloudBackupViewModel.this.lastBackupDate.setValue(backupDate);
                    }

                    Throwable throwable = bd.e_2.a(result);
                    if (throwable != null) {
                        MutableLiveData<String> date = CloudBackupViewModel.this.lastBackupDate;
                        // An f_2 whose q equals -13010 selects the no-backup-found string; any
                        // other Throwable, including an f_2 with a different q, selects the
                        // generic date error string.
                        boolean isNoBackupFound = throwable instanceof f_2
                            && ((f_2) throwable).q == -13010;
                        int stringInt = isNoBackupFound
                            ? R.string.cloud_backup_no_backup_found
                            : R.string.cloud_backup_last_backup_date_error;

                        date.setValue(CloudBackupViewModel.this.context.getString(stringInt));
                    }
                }
            };
            // request the metadata of the backup file
            g_2 backupRef = backupRepository.buildBackupReference(userId);
            k6.i_2 taskSource = new k6.i_2<>();
            com.google.firebase.storage.b_2 metadataTask =
                new com.google.firebase.storage.b_2(backupRef, taskSource);
            q_2.c.execute(metadataTask);
            s_2 task = taskSource.a;
            MetadataTimestampListener successForwarder = new MetadataTimestampListener<>(listener);
            Executor mainExecutor = k6.j_2.a;
            task.f(mainExecutor, successForwarder);
            task.d(mainExecutor, new MetadataFailureForwarder(listener));
        }
    }

    @Override
    public void onCleared() {
        // cancel all active download tasks
        String userId = authRepository.getCurrentUserId();
        if (userId != null) {
            List<com.google.firebase.storage.a_2> downloadTasks =
                backupRepository.buildBackupReference(userId).b();
            if (!downloadTasks.isEmpty()) {
                Iterator<com.google.firebase.storage.a_2> iterator = downloadTasks.iterator();
                while (iterator.hasNext()) {
                    d_2 downloadTask = iterator.next();
                    downloadTask.G(new int[]{256, 32}, true);
                }
            }
        }
    }

    // Uploads the database now (after a WAL checkpoint), as the automatic upload does.
    public final void uploadBackup() {
        // IN_PROGRESS is set before the sign-in check, so observers see it even when
        // NOT_SIGNED_IN_ERROR follows at once; setValue means this method must run on the main
        // thread.
        backupStateLiveData.setValue(BackupState.IN_PROGRESS);
        String userId = authRepository.getUserId();
        if (userId == null) {
            backupStateLiveData.setValue(BackupState.NOT_SIGNED_IN_ERROR);
            return;
        }
        // The result callback uses postValue, which LiveData accepts from any thread. A null
        // Throwable gives SUCCESS; UploadInProgressException gives BACKUP_IN_PROGRESS_ERROR,
        // BackupLimitExceededException gives MAX_UPLOADS_REACHED_ERROR, NotAllowedException gives
        // CHECKPOINT_ERROR, and any other Throwable gives EXCEPTION.
        backupScheduler.execute(new app.backup.AutoUploadTask(backupRepository, userId, result -> {
            Throwable e = bd.e_2.a(result);
            BackupState state = e == null ? BackupState.SUCCESS
                    : e instanceof app.backup.UploadInProgressException ? BackupState.BACKUP_IN_PROGRESS_ERROR
                    : e instanceof app.backup.BackupLimitExceededException ? BackupState.MAX_UPLOADS_REACHED_ERROR
                    : e instanceof app.backup.NotAllowedException ? BackupState.CHECKPOINT_ERROR
                    : BackupState.EXCEPTION;
            backupStateLiveData.postValue(state);
        }));
    }

    // Puts the downloaded backup in place of the database file; false if it could not be copied.
    public final boolean restoreBackup() {
        // The open StrengthDatabase instance is closed before its file is overwritten; a null or
        // already closed instance is left alone.
        File databaseFile = backupScheduler.getDatabaseFile(context);
        com.allelin.valdaro.database.StrengthDatabase database = com.allelin.valdaro.database.StrengthDatabase.INSTANCE;
        if (database != null && database.isOpen()) {
            database.close();
        }
        // try-with-resources closes both streams on every path. On IOException restoreState gets
        // EXCEPTION and false is returned; success returns true without setting any restore state.
        try (java.io.InputStream input = new java.io.FileInputStream(backupFile);
             java.io.OutputStream output = new java.io.FileOutputStream(databaseFile)) {
            ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
            return true;
        } catch (java.io.IOException e) {
            restoreStateLiveData.setValue(BackupState.EXCEPTION);
            return false;
        }
    }

    // Deletes the user's backup from the cloud.
    public final void deleteBackup() {
        checkpointStateLiveData.setValue(BackupState.IN_PROGRESS);
        String userId = authRepository.getUserId();
        if (userId == null) {
            checkpointStateLiveData.setValue(BackupState.NOT_SIGNED_IN_ERROR);
            return;
        }
        // The request goes to backupRepository.uploadBackup; its callback sets SUCCESS when
        // bd.e_2.a(result) is null and EXCEPTION otherwise, then calls fetchLastBackupDate so the
        // shown date follows the change. It uses setValue, so it has to arrive on the main thread.
        backupRepository.uploadBackup(userId, result -> {
            checkpointStateLiveData.setValue(bd.e_2.a(result) == null ? BackupState.SUCCESS : BackupState.EXCEPTION);
            fetchLastBackupDate();
        });
    }
}
