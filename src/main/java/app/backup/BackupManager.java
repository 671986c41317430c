/*
 * Builds the cloud storage reference for a named backup, detects tasks already running on it and
 * starts uploads whose outcome goes to a BackupResultCallback. Callbacks receive Boolean.TRUE on
 * success or a Kotlin Result failure wrapping the exception, so receivers must tell the two apart
 * by type. It also exposes the local backup folder from LocalBackupRepository and the
 * "auto_cloud_backup" preference, which defaults to false. AutoUploadTask reaches the same
 * preferences, repository, context and storage app through these public fields.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackupManager {
    public final Context context;
    public final SharedPreferences preferences;
    public final LocalBackupRepository repository;
    public final t9.b_2 storageApp;

    /**
     * Refuses with UploadInProgressException when hasActiveTasks finds work on the reference.
     * Otherwise it runs a t4.m0_2 built from the reference and a fresh task source on t9.q_2.c,
     * and listens on the source's task through executor k6.j_2.a.
     */
    public final void uploadBackup(String backupName, BackupResultCallback callback) {
        t9.g_2 reference = buildBackupReference(backupName);
        if (hasActiveTasks(reference)) {
            callback.onValue(ResultKt.createFailure(new UploadInProgressException()));
            return;
        }
        k6.i_2 source = new k6.i_2<>();
        t9.q_2 executors = t9.q_2.a;
        t9.q_2 executors2 = t9.q_2.a;
        t4.m0_2 command = new t4.m0_2(reference, source);
        t9.q_2.c.execute(command);
        k6.s_2 task = source.a;
        task.getClass();
        Executor taskExecutor = k6.j_2.a;
        task.f(taskExecutor, new k6.e_2() {
            @Override
            public void a(Object o) {
                callback.onValue(Boolean.TRUE);
            }
        });
        task.d(taskExecutor, new k6.d_2() {
            @Override
            public final void b(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                callback.onValue(ResultKt.createFailure(e));
            }
        });
    }

    public final t9.g_2 buildBackupReference(String backupName) {
        t9.b_2 app = storageApp;
        if (TextUtils.isEmpty(app.d)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(app.d).path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        String bucketName = app.d;
        Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
        t9.g_2 reference = new t9.g_2(uri, app);
        String path = "backups/" + backupName + "/nextSetBackup.bak";
        Preconditions.checkArgument(!TextUtils.isEmpty(path), "childName cannot be null or empty");
        String encodedPath = s.a_2.f(path);
        Uri backupUri = reference.q.buildUpon().appendEncodedPath(s.a_2.g(encodedPath)).build();
        return new t9.g_2(backupUri, reference.r);
    }

    /**
     * Scans the registry map while holding its lock. It keeps entries whose key starts with this
     * reference's string form and whose weak reference still holds an UploadTask; a cleared
     * reference yields null and fails the instanceof test. Returns true when that list or
     * reference.b() is non-empty.
     */
    public final boolean hasActiveTasks(t9.g_2 reference) {
        Objects.requireNonNull(reference);
        t9.p_2 registry = t9.p_2.c;
        Collection collection;
        synchronized (registry.b) {
            ArrayList list = new ArrayList<>();
            String prefix = reference.toString();
            for (Map.Entry entry : registry.a.entrySet()) {
                if (((String) entry.getKey()).startsWith(prefix)) {
                    com.google.firebase.storage.StorageTask task = (com.google.firebase.storage.StorageTask) ((WeakReference) entry.getValue()).get();
                    if (task instanceof com.google.firebase.storage.UploadTask) {
                        list.add((com.google.firebase.storage.UploadTask) task);
                    }
                }
            }
            collection = Collections.unmodifiableList(list);
        }
        Intrinsics.checkNotNullExpressionValue(collection, "backupRef.activeUploadTasks");
        Collection downloadTasks = reference.b();
        Intrinsics.checkNotNullExpressionValue(downloadTasks, "backupRef.activeDownloadTasks");
        return !collection.isEmpty() || !downloadTasks.isEmpty();
    }

    public BackupManager(t9.b_2 storageApp, SharedPreferences preferences, LocalBackupRepository repository, Context context) {
        this.storageApp = storageApp;
        this.preferences = preferences;
        this.repository = repository;
        this.context = context;
    }

    public final androidx.documentfile.provider.DocumentFile getBackupFolder() {
        return repository.resolveBackupFolder();
    }

    // Before the account goes, its cloud backup is removed: TRUE when deleted, a FileNotFoundException when there was none.
    public final void checkBackupFile(String userId, BackupResultCallback callback) {
        uploadBackup(userId, result -> {
            Throwable e = bd.e_2.a(result);
            // Only a t9.f_2 whose q equals ERROR_OBJECT_NOT_FOUND becomes a FileNotFoundException
            // carrying userId; a null throwable, any other exception and a success all pass the
            // original result on unchanged.
            boolean notFound = e instanceof t9.f_2 && ((t9.f_2) e).q == t9.f_2.ERROR_OBJECT_NOT_FOUND;
            callback.onValue(notFound ? ResultKt.createFailure(new java.io.FileNotFoundException(userId)) : result);
        });
    }

    public final boolean isAutoCloudBackupEnabled() {
        return preferences.getBoolean("auto_cloud_backup", false);
    }
}
