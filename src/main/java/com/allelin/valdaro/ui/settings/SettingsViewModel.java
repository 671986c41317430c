/*
 * Backs the settings screen: local backup, CSV export of the workout log, the backup folder name,
 * and account sign-in, sign-out and reauthentication. The constructor makes this view model the
 * backup repository's callback and the auth repository's listener. Their results arrive through
 * onComplete, onSignedIn and onSignedOut and are forwarded as one-shot LiveEvents. Each public
 * LiveData field is the read-only view of its matching event. The reauthenticated flag links
 * reauthenticate and handleSignInResult: a false result starts the sign-in flow, and the sign-in
 * result then runs reauthenticate once more.
 */
package com.allelin.valdaro.ui.settings;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.activity.result.ActivityResult;
import androidx.documentfile.provider.DocumentFile;

import app.auth.AuthRepository;
import auth.AuthListener;
import auth.ResultListener;
import auth.TaskFailureListener;
import auth.TaskSuccessListener;

import app.backup.ArchiveCallback;
import app.backup.BackupManager;
import backup.BackupScheduler;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.BackupResult;

import export.DataExporter;

import k8.r_2;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import livedata.LiveEvent;

import app.backup.LocalBackupRepository;

import result.Outcome;

public final class SettingsViewModel extends ViewModel implements ArchiveCallback, AuthListener {
    public final LiveData<BackupResult> account;
    public final LiveEvent<BackupResult> accountEvent;
    public final AuthRepository authManager;
    public final BackupManager backupFolderStore;
    public final BackupScheduler backupScheduler;
    public final LiveData<File> folderFile;
    public final LiveEvent<File> folderFileEvent;
    public final DataExporter exporter;
    public final LocalBackupRepository backupRepository;
    public final LiveData<Boolean> reauth;
    /**
     * Set only when reauthenticate gets a false result. handleSignInResult reads it and clears it.
     */
    public boolean reauthenticated;
    public final LiveEvent<Boolean> reauthEvent;
    public final LiveEvent<Boolean> signOutEvent;
    public final LiveData<Boolean> signedOut;

    public SettingsViewModel(LocalBackupRepository localBackupRepository, AuthRepository authManager, DataExporter dataExporter, BackupManager backupManager, BackupScheduler backupScheduler) {
        this.backupRepository = localBackupRepository;
        this.authManager = authManager;
        this.exporter = dataExporter;
        this.backupFolderStore = backupManager;
        this.backupScheduler = backupScheduler;
        // Both registrations happen here, so the callbacks reach this instance as soon as it is
        // built.
        localBackupRepository.callback = this;
        authManager.listener = this;
        this.folderFileEvent = new LiveEvent<>();
        this.folderFile = this.folderFileEvent;
        this.accountEvent = new LiveEvent<>();
        this.account = this.accountEvent;
        this.signOutEvent = new LiveEvent<>();
        this.signedOut = this.signOutEvent;
        this.reauthEvent = new LiveEvent<>();
        this.reauth = this.reauthEvent;
    }

    @Override
    public void onCleared() {
        this.backupRepository.callback = null;
    }

    // Reloads the signed-in user; if that does not confirm the session, reauthentication is started.
    public final void reauthenticate(ActivityResultLauncher<Intent> launcher) {
        AuthRepository manager = this.authManager;
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(Object result) {
                // result is either a Boolean value or a kotlin Result.Failure. True posts reauth
                // true. False marks the flag and launches the sign-in flow, but only when a
                // launcher was given.
                if (!(result instanceof kotlin.Result.Failure)) {
                    if ((Boolean) result) {
                        SettingsViewModel.this.reauthEvent.post(Boolean.TRUE);
                    } else {
                        SettingsViewModel model = SettingsViewModel.this;
                        model.reauthenticated = true;
                        ActivityResultLauncher resultLauncher = launcher;
                        if (resultLauncher != null) {
                            model.authManager.launchReauthentication(resultLauncher);
                        }
                    }
                }
                // A failure posts reauth false. For a plain Boolean, exceptionOrNull gives null,
                // so this branch is skipped.
                if (Outcome.exceptionOrNull(result) != null) {
                    SettingsViewModel.this.reauthEvent.post(Boolean.FALSE);
                }
            }
        };
        // auth.f is the current user, or null when no one is signed in.
        r_2 firebaseUser = manager.auth.f;
        if (firebaseUser != null) {
            // The task's success and failure listeners both wrap the same listener and run on
            // executor k6.j_2.a.
            k6.s_2 task = manager.auth.delete(firebaseUser);
            TaskSuccessListener successListener = new TaskSuccessListener<>(listener);
            Executor executor = k6.j_2.a;
            task.f(executor, successListener);
            task.d(executor, new TaskFailureListener(listener));
        } else {
            // With no user, the false branch runs directly. For example, with a null launcher the
            // flag is set and nothing is launched.
            listener.onResult(Boolean.FALSE);
        }
    }

    public final String getBackupFolderName() {
        BackupManager manager = this.backupFolderStore;
        String string;
        // A missing key and an empty value both fall back to the default name string. Otherwise
        // the folder name is prefixed with a slash; a folder named Backups gives "/Backups".
        if (Intrinsics.areEqual(manager.preferences.getString("backup_folder_uri", ""), "")) {
            string = manager.context.getString(R.string.backup_folder_default_name);
        } else {
            DocumentFile folder = manager.getBackupFolder();
            string = new StringBuilder("/").append(folder.getName()).toString();
        }
        return string;
    }

    @Override
    public void onComplete(BackupResult status) {
        this.accountEvent.post(status);
    }

    @Override
    public void onSignedOut(int code) {
        // The int code is ignored. signedOut carries false after sign-out and true after sign-in,
        // as onSignedIn shows.
        this.signOutEvent.post(Boolean.FALSE);
    }

    @Override
    public void onSignedIn(r_2 firebaseUser) {
        this.signOutEvent.post(Boolean.TRUE);
    }

    public final AuthRepository getAuthManager() {
        return this.authManager;
    }

    // Local backup of the database into the backup folder; the result comes back through onComplete.
    public final void startBackup() {
        this.backupScheduler.startBackup(this.backupRepository);
    }

    // Writes the workout log to a CSV file and hands the file to the screen.
    public final void getAllWorkouts(android.content.Context context) {
        // The exporter posts the written file to folderFileEvent, which observers see through
        // folderFile.
        this.exporter.exportWorkoutLog(context, this.folderFileEvent);
    }

    // Result of the sign-in screen; after a reauthentication the account deletion goes on.
    public final void handleSignInResult(ActivityResult result) {
        this.authManager.handleSignInResult(result);
        // The flag is cleared before the second call, so this runs once per sign-in. The null
        // launcher means a second false result cannot start the sign-in flow again.
        if (this.reauthenticated && this.authManager.auth.f != null) {
            this.reauthenticated = false;
            reauthenticate(null);
        }
    }
}
