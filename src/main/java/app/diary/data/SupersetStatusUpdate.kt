/*
 * Suspend action that writes the given set group back through the group DAO and ignores the scope.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope

class SupersetStatusUpdate(
    private val repository: DiaryRepository,
    private val group: SetGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.groupDao.update(group)
    }
}
