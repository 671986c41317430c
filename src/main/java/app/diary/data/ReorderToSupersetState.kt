package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope

// Orders the sets of a superset group one per exercise in turn and saves their new positions.
class ReorderToSupersetState(
    private val repository: DiaryRepository,
    private val group: SetGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sets = repository.setDao.getByGroup(group.groupId.toLong())
        // Reads the whole group, then saves the reordered list in a single updateAll call, on the
        // caller's dispatcher.
        repository.setDao.updateAll(repository.supersetManager.reorderByExercise(sets.toMutableList()))
    }
}
