/*
 * Renumbers program sets from 1 in list order and saves each one while holding the mover's mutex.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramSetWithExercise
import kotlinx.coroutines.sync.withLock

class RepairSetPositionsJob(
    private val mover: ProgramItemMover,
    private val groups: List<ProgramSetWithExercise>,
) {
    suspend fun run() {
        mover.mutex.withLock {
            groups.forEachIndexed { index, set ->
                set.setData.position = index + 1
                // Writes one set per iteration rather than as a batch.
                mover.programSetDao.updateSet(set.setData)
            }
        }
    }
}
