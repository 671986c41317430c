/*
 * Suspend action that appends a copy of a set to its own group while holding the repository mutex,
 * so other holders of that mutex cannot run between the count and the insert. The copy keeps reps,
 * weight, exercise, group and the AMRAP and optional flags, and a superset group is then persisted
 * again through the repository.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class DuplicateSet(private val repository: DiaryRepository,
                   private val setData: SetData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.mutex.withLock {
            // A group already holding 3 sets yields 4 for the copy's fourth constructor value.
            val countDeferred = scope.async {
                repository.setDao.countByGroup(setData.setGroupId)
            }
            // The copy is placed after the last set of its group
            val duplicate = SetData(setData.reps,
                                    setData.weight,
                                    setData.exerciseId,
                                    countDeferred.await() + 1,
                                    setData.setGroupId).apply {
                isAmrap = setData.isAmrap
                isOptional = setData.isOptional
            }
            repository.setDao.insert(duplicate)
            val groupDeferred = scope.async {
                repository.groupDao.getById(setData.setGroupId)
            }
            // The group is read after the insert, and only a superset group is persisted again;
            // the second await returns the same completed result.
            if (groupDeferred.await().isSupersetGroup) {
                repository.persistGroup(groupDeferred.await())
            }
        }
    }
}
