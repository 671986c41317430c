/*
 * Copies the app's SQLite database file into a single backup document, stored either in an
 * app-specific external folder or in a document tree whose URI is saved in preferences.
 * backupToStorage first runs a full WAL checkpoint through the DAO. Only when that call returns 0
 * does it launch createBackup; otherwise it reports CHECKPOINT_ERROR. createBackup reuses or
 * creates the "NextSetBackup" document and overwrites it with the database bytes on the IO
 * dispatcher. Every outcome is reported through the optional callback.
 */
package app.backup

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.dao.AddedProgramCountDao
import app.settings.AppSettings
import com.allelin.valdaro.utils.BackupResult
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalBackupRepository(private val context: Context,
                            private val preferences: SharedPreferences,
                            private val sqlExecutor: AddedProgramCountDao,
                            @JvmField val appSettings: AppSettings) {
    /**
     * With no callback set, every result is dropped silently.
     */
    @JvmField var callback: ArchiveCallback? = null

    suspend fun backupToStorage() {

        withContext(Dispatchers.Default) {
            // The checkpoint callback is not a suspend function, so this captured scope lets it
            // launch createBackup as a child, which withContext waits for before returning.
            val scope = this

            createCheckpoint(object : CheckpointCallback {
                override fun onCheckpointCreated(success: Boolean) {
                    if (success) {
                        scope.launch {
                            createBackup()
                        }
                    } else {
                        callback?.onComplete(BackupResult.CHECKPOINT_ERROR)
                    }
                }
            })
        }
    }

    suspend fun createBackup() {

        val databaseFile = getDatabaseFile(context)

        val nextSetDir = resolveBackupFolder()

        // Reusing an existing "NextSetBackup" document makes repeated backups overwrite one file
        // rather than add new ones.
        val backupFile = findBackupFile() ?: nextSetDir.createFile("application/database", "NextSetBackup")


        try {
            withContext(Dispatchers.IO) {

                // The "wt" mode below truncates the target, so a smaller database leaves no stale
                // trailing bytes.
                FileInputStream(databaseFile).use { inputStream ->
                    val outputStream =
                        context.contentResolver.openOutputStream(backupFile!!.uri, "wt")

                    // If the resolver returns no stream, neither success nor error is reported.
                    if (outputStream != null) {
                        outputStream.use { inputStream.copyTo(it) }

                        withContext(Dispatchers.Main) {
                            callback?.onComplete(BackupResult.BACKUP_SUCCESS)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Any exception from opening or copying ends here and is reported on the main thread.
            withContext(Dispatchers.Main) {
                callback?.onComplete(BackupResult.LOCAL_BACKUP_ERROR)
            }
        }
    }


    suspend fun createCheckpoint(checkpointCallback: CheckpointCallback) {
        withContext(Dispatchers.Default) {
            // Write the WAL contents back into the main database file before it is copied
            val checkpointResult =
                async { sqlExecutor.countRows(SimpleSQLiteQuery("pragma wal_checkpoint(full)")) }

            val checkpointValue = checkpointResult.await()

            // Only a result of exactly 0 counts as a successful checkpoint.
            checkpointCallback.onCheckpointCreated(checkpointValue == 0)
        }
    }

    fun execute(checkpointCallback: CheckpointCallback) {
        // No handle to this scope is kept, so callers cannot cancel or await the checkpoint.
        CoroutineScope(Dispatchers.Default).launch { createCheckpoint(checkpointCallback) }
    }

    fun findBackupFile(): DocumentFile? {
        val nextSetDir = resolveBackupFolder()

        // The first document whose name matches is returned, even if there are duplicates.
        for (file in nextSetDir.listFiles()) {
            if ("NextSetBackup" == file.name) {
                return file;
            }
        }

        return null
    }


    fun resolveBackupFolder(): DocumentFile {
        val backupDirPath = preferences.getString("backup_folder_uri", "")

        // A missing or empty preference selects the "NextSet" folder under the app's external
        // files directory, which is created if needed.
        if (backupDirPath == "") {
            val nextSetDir = File(context.getExternalFilesDir(null), "NextSet")

            if (!nextSetDir.exists()) {
                nextSetDir.mkdirs()
            }

            return DocumentFile.fromFile(nextSetDir)
        } else {
            val treeUri = Uri.parse(backupDirPath)

            return DocumentFile.fromTreeUri(context, treeUri)!!

        }
    }

    fun getDatabaseFile(context: Context): File {
        // This file, in the app's database directory, is the one copied by createBackup.
        return context.getDatabasePath("s_database")
    }

}
