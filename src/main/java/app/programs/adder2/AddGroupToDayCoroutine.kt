/*
 * Adds a group to the end of a program day, named from a string resource, with the given type and
 * rest time.
 */
package app.programs.adder2

import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ProgramGroupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import util.NetworkUtils

class AddGroupToDayCoroutine(
    private val repository: QuareRexRepository,
    private val dayId: Long,
    private val type: Int,
    private val restTime: Long
) {
    suspend fun run(scope: CoroutineScope) {
        // Position lookup and insert happen under the repository lock
        repository.mutex.withLock {
            val countDef = scope.async {
                repository.programGroupDao.countGroups(dayId)
            }
            // The new group goes last: 3 existing groups give position 4, and an empty day gives
            // 1. The lock stops another holder of it from taking the same count before this
            // insert.
            val position = countDef.await() + 1
            val group = ProgramGroupData(
                position,
                dayId,
                NetworkUtils.getString(R.string.new_group),
                type
            )
            group.restTime = restTime

            repository.programGroupDao.insertGroup(group)
        }
    }
}
