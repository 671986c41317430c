/*
 * Renumbers program groups 1, 2, 3… in list order and saves them in one batch call.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramGroupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RepairGroupPositionsJob(
    private val mover: ProgramItemMover,
    private val groups: List<ProgramGroupData>,
) {
    suspend fun run() {
        // Renumbering and saving both happen under the mover's mutex, so other jobs that share it
        // cannot interleave.
        mover.mutex.withLock {
            groups.forEachIndexed { index, group ->
                group.groupPosition = index + 1
            }
            withContext(Dispatchers.IO) {
                mover.programGroupDao.updateGroups(groups)
            }
        }
    }
}
