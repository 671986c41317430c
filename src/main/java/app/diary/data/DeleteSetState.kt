/*
 * Suspending action that removes one set and then reloads its group's sets through the item mover,
 * both on the IO dispatcher.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the set, then renumbers the remaining sets of its group.
class DeleteSetState(
    private val repository: DiaryRepository,
    private val set: SetData?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null set makes the whole action a no-op, so no DAO is touched.
        if (set == null) return
        withContext(Dispatchers.IO) {
            repository.setDao.delete(set)
            // Runs after the delete so the reload no longer sees the removed set.
            repository.itemMover.loadSets(set.setGroupId.toInt())
        }
    }
}
