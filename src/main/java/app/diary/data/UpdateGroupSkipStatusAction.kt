package app.diary.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Marks the incomplete sets of the group as skipped, or every set as not skipped.
class UpdateGroupSkipStatusAction(
    private val repository: DiaryRepository,
    private val isSkipped: Boolean,
    private val groupId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Skipping leaves completed sets as they are; unskipping passes every set. For
            // example, with 3 sets and 1 done, skip updates 2 and unskip updates 3.
            repository.updateSkipped(repository.setDao.getByGroup(groupId).filter { !isSkipped || !it.isCompleted }, isSkipped)
        }
    }
}
