package app.pager.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UpdateRestTimeCoroutine(
    private val repository: QuareRexPagerRepository,
    private val programId: Long,
    private val restTimeSeconds: Int,
) {

    suspend fun update() = coroutineScope {
        val groups =
            async { repository.groupDao.getProgramGroups(programId) }.await()

        groups.forEach { group ->
            group.restTime = restTimeSeconds * 1000L
            repository.groupDao.updateProgramGroup(group)
        }
    }
}
