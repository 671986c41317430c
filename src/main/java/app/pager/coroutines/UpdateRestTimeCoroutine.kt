/*
 * Gives every group that getGroupsForDay returns for programId the same rest time in milliseconds,
 * then updates each group one at a time.
 */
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
            async { repository.programGroupDao.getGroupsForDay(programId) }.await()

        groups.forEach { group ->
            group.restTime = restTimeSeconds * 1000L
            repository.programGroupDao.updateGroup(group)
        }
    }
}
