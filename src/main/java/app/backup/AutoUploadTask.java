/*
 * Reacts to a checkpoint result by uploading the local database file to the backup reference built
 * from backupName, reporting through callback. The checks run in order: a false flag reports
 * NotAllowedException, work already active on the reference reports UploadInProgressException, and
 * the "uq" count reports BackupLimitExceededException. Each check ends the method after one
 * report. Otherwise the upload starts. Its success listener delivers Boolean.TRUE and its failure
 * listener a Kotlin Result failure wrapping the exception.
 */
package app.backup;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.UploadTask;

import java.io.File;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutoUploadTask implements CheckpointCallback {
    public final BackupManager backupManager;
    public final String backupName;
    public final ValueCallback callback;

    @Override
    public void onCheckpointCreated(boolean z) {
        if (!z) {
            this.callback.onValue(ResultKt.createFailure(new NotAllowedException()));
            return;
        }
        BackupManager backupManager = this.backupManager;
        backupManager.storageApp.e = 120000L;
        final File databaseFile = this.backupManager.repository.getDatabaseFile(this.backupManager.context);
        final t9.g_2 buildBackupReference = this.backupManager.buildBackupReference(this.backupName);
        // Busy means hasActiveTasks found an upload task registered under this reference, or a
        // non-empty reference.b() collection.
        if (this.backupManager.hasActiveTasks(buildBackupReference)) {
            this.callback.onValue(ResultKt.createFailure(new UploadInProgressException()));
            return;
        }
        // "uq" counts successful automatic uploads; no more are started once it reaches 10.
        int i = this.backupManager.preferences.getInt("uq", 0);
        // A stored count of 9 still passes, so the upload that raises it to 10 is the last one
        // allowed.
        if (i >= 10) {
            this.callback.onValue(ResultKt.createFailure(new BackupLimitExceededException()));
            return;
        }
        Uri fromFile = Uri.fromFile(databaseFile);
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(this)");
        t9.g_2 storageReference = buildBackupReference;
        Preconditions.checkArgument(true, "uri cannot be null");
        UploadTask uploadTask = new UploadTask(storageReference, null, fromFile, null);
        // The task is scheduled only when tryChangeState(2, false) returns true.
        if (uploadTask.tryChangeState(2, false)) {
            uploadTask.schedule();
        }
        uploadTask.addOnSuccessListener(new k6.e_2() {
            @Override
            public void a(Object obj) {
                BackupManager backupManager2 = AutoUploadTask.this.backupManager;
                // The count is read again instead of reusing i, so increments stored by other
                // uploads that finished in between are kept.
                int i2 = backupManager2.preferences.getInt("uq", 0) + 1;
                backupManager2.preferences.edit().putInt("uq", i2).apply();
                AutoUploadTask.this.callback.onValue(Boolean.TRUE);
            }
        });
        uploadTask.addOnFailureListener(new k6.d_2() {
            @Override
            public final void b(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                AutoUploadTask.this.callback.onValue(ResultKt.createFailure(e));
            }
        });
    }

    public AutoUploadTask(BackupManager backupManager, String str, ValueCallback valueCallback) {
        this.backupManager = backupManager;
        this.backupName = str;
        this.callback = valueCallback;
    }
}
