/*
 * Suspending loader that ignores its coroutine scope and returns the set with the given id from
 * the set DAO.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope

class GetSetByIdLoader(
    private val repository: DiaryRepository,
    private val setId: Long
) : suspend (CoroutineScope) -> SetData {
    override suspend fun invoke(scope: CoroutineScope): SetData =
        repository.setDao.getById(setId)
}
