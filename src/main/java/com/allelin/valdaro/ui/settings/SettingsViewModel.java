package com.allelin.valdaro.ui.settings;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import auth.AuthListener;
import auth.AuthManager;
import auth.ResultListener;
import auth.TaskFailureListener;
import auth.TaskSuccessListener;

import backup.BackupListener;
import app.backup.BackupManager;
import backup.BackupScheduler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.AccountStatus;

import documents.Document;

import export.DataExporter;

import firebase.AuthUser;
import firebase.UserReloadCallback;

import firebaseapi.ApiRequest;
import firebaseapi.AuthApiClient;
import firebaseapi.ReloadUserRequest;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import livedata.LiveEvent;

import app.backup.LocalBackupRepository;

import result.Outcome;

import text.StringBuilders;

public final class SettingsViewModel extends ViewModel implements BackupListener, AuthListener {
    public final LiveData<AccountStatus> account;
    public final LiveEvent<AccountStatus> accountEvent;
    public final AuthManager authManager;
    public final BackupManager backupFolderStore;
    public final BackupScheduler backupScheduler;
    public final LiveData<File> folderFile;
    public final LiveEvent<File> folderFileEvent;
    public final DataExporter exporter;
    public final LocalBackupRepository settingsRepository;
    public final LiveData<Boolean> reauth;
    public boolean reauthenticated;
    public final LiveEvent<Boolean> reauthEvent;
    public final LiveEvent<Boolean> signOutEvent;
    public final LiveData<Boolean> signedOut;

    public SettingsViewModel(LocalBackupRepository localBackupRepository, AuthManager authManager, DataExporter dataExporter, BackupManager backupManager, BackupScheduler backupScheduler) {
        this.settingsRepository = localBackupRepository;
        this.authManager = authManager;
        this.exporter = dataExporter;
        this.backupFolderStore = backupManager;
        this.backupScheduler = backupScheduler;
        backupManager.callback = this;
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
        this.backupFolderStore.callback = null;
    }

    // Reloads the signed-in user; if that does not confirm the session, reauthentication is started.
    public final void reauthenticate(ActivityResultLauncher<Intent> launcher) {
        AuthManager manager = this.authManager;
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(Object result) {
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
                if (Outcome.exceptionOrNull(result) != null) {
                    SettingsViewModel.this.reauthEvent.post(Boolean.FALSE);
                }
            }
        };
        AuthUser firebaseUser = manager.firebaseAuth.currentUser;
        if (firebaseUser != null) {
            FirebaseAuth instance = FirebaseAuth.getInstance(firebaseUser.getApp());
            AuthApiClient apiClient = instance.apiClient;
            UserReloadCallback callback = new UserReloadCallback(instance, firebaseUser);
            ApiRequest request = new ReloadUserRequest();
            request.setUser(firebaseUser);
            request.setCallback(callback);
            request.setResultCallback(callback);
            Task task = apiClient.execute(request);
            TaskSuccessListener successListener = new TaskSuccessListener<>(listener);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, new TaskFailureListener(listener));
        } else {
            listener.onResult(Boolean.FALSE);
        }
    }

    public final String getBackupFolderName() {
        BackupManager manager = this.backupFolderStore;
        String string;
        if (Intrinsics.areEqual(manager.prefs.getString("backup_folder_uri", ""), "")) {
            string = manager.context.getString(R.string.backup_folder_default_name);
        } else {
            Document folder = manager.getBackupFolder();
            string = StringBuilders.of("/").append(folder.getName()).toString();
        }
        return string;
    }

    @Override
    public void onAccountStatusChanged(AccountStatus status) {
        this.accountEvent.post(status);
    }

    @Override
    public void onSignedOut(int code) {
        this.signOutEvent.post(Boolean.FALSE);
    }

    @Override
    public void onSignedIn(AuthUser firebaseUser) {
        this.signOutEvent.post(Boolean.TRUE);
    }
}
