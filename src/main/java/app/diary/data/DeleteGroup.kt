/*
 * Suspend action that deletes one set group on the IO dispatcher, then switches to the main
 * dispatcher to dismiss the repository listener's dialog.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteGroup(private val repository: DiaryRepository,
                  private val group: SetGroup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            repository.groupDao.delete(group)
        }

        // Runs only after the delete has returned; if no listener is set, nothing is dismissed.
        withContext(Dispatchers.Main) {
            repository.listener?.dismissDialog()
        }
    }
}
