/*
 * Adds sets to a day: reads the day's highest set position off the main thread, passes it to
 * updatePositions when nonzero, inserts every set, then may toggle superset on the group found by
 * dayId.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AddSetsToDiaryJob(
        private val repository: DiaryRepository,
        private val dayId: Long,
        private val sets: List<SetData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val maxPosition = withContext(Dispatchers.IO) { repository.getMaxSetPosition(dayId) }
        if (maxPosition != 0) { repository.updatePositions(sets, maxPosition) }
        repository.setDao.insertAll(sets)
        val group = scope.async { repository.groupDao.getById(dayId) }
        // Awaiting the same Deferred again returns the same group without a second lookup.
        if (group.await().isSupersetGroup)
            repository.toggleSuperset(group.await())
    }
}
