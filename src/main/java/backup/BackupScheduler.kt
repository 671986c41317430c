package backup

import app.backup.LocalBackupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts a local backup of the database in the background; the repository's callback gets the result.
class BackupScheduler {
    fun startBackup(repository: LocalBackupRepository) {
        // Each call makes a new scope that nothing here keeps or cancels, so the backup outlives
        // its caller.
        CoroutineScope(Dispatchers.Default).launch { repository.backupToStorage() }
    }
}
