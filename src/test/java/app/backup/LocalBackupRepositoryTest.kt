/*
 * Checks under Robolectric that a storage backup copies the current database to a file and reports
 * success exactly once. It inserts one set group and confirms there is no backup file yet. It then
 * runs backupToStorage on an IO coroutine while pumping the main looper for the callback. Finally
 * it inserts a second group and opens the copy read-only to confirm the copy holds only the first.
 */
package app.backup

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.preference.PreferenceManager
import app.settings.AppSettings
import com.allelin.valdaro.database.StrengthDatabaseTest
import com.allelin.valdaro.dataModels.SetGroup
import com.allelin.valdaro.utils.BackupResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalBackupRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aBackupWritesTheDatabaseToNextSetBackupInTheDefaultFolder() {
        val db = StrengthDatabaseTest.open(context)
        db.setGroupDao().insert(SetGroup(LocalDate.of(2026, 12, 10), 1, "Backed up"))
        val repository = LocalBackupRepository(context, PreferenceManager.getDefaultSharedPreferences(context),
            db.dbDao(), AppSettings(context, 1))
        val results = mutableListOf<BackupResult>()
        repository.callback = ArchiveCallback { results.add(it) }
        // restoring needs a backup: before the first one there is none
        assertNull(repository.findBackupFile())

        val job = CoroutineScope(Dispatchers.IO).launch { repository.backupToStorage() }
        // Waits for both the job and the callback, because the result may be posted to the main
        // looper, which only runs here when idled.
        while (!job.isCompleted || results.isEmpty()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        assertEquals(listOf(BackupResult.BACKUP_SUCCESS), results)
        assertNotNull(repository.findBackupFile())
        val backup = File(context.getExternalFilesDir(null), "NextSet/NextSetBackup")
        // Inserted after the backup, so its absence from the copy shows the file is a snapshot and
        // not the live database.
        db.setGroupDao().insert(SetGroup(LocalDate.of(2026, 12, 11), 1, "After the backup"))
        // Closed before the copy is opened, so the two connections are never open together.
        db.close()
        SQLiteDatabase.openDatabase(backup.path, null, SQLiteDatabase.OPEN_READONLY).use { copy ->
            copy.rawQuery("select groupName from set_group_table where groupName in ('Backed up', 'After the backup')", null).use {
                val names = mutableListOf<String>()
                while (it.moveToNext()) names.add(it.getString(0))
                assertEquals(listOf("Backed up"), names)
            }
        }
    }
}
