/*
 * Suspending action that writes the held set back through the set DAO. The write runs on the IO
 * dispatcher whatever dispatcher the caller uses, and the action suspends until it finishes.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSetAction(
    private val repository: DiaryRepository,
    private val set: SetData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { repository.setDao.update(set) }
    }
}
