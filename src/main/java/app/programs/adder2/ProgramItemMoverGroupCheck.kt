/*
 * Runs a RepairGroupPositionsJob over the given mover and groups inside coroutineScope, so the
 * caller suspends until the job finishes.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramGroupData
import kotlinx.coroutines.coroutineScope

class ProgramItemMoverGroupCheck(
    private val itemMover: ProgramItemMover,
    private val groups: List<ProgramGroupData>
) {

    suspend fun checkGroupPositions() {
        coroutineScope {
            RepairGroupPositionsJob(itemMover, groups).run()
        }
    }
}
