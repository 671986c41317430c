/*
 * Runs a RepairSetPositionsJob over the given mover and sets inside coroutineScope, so the caller
 * suspends until the job finishes.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramSetWithExercise
import kotlinx.coroutines.coroutineScope

class ProgramItemMoverSetCheck(
    private val itemMover: ProgramItemMover,
    private val sets: List<ProgramSetWithExercise>
) {

    suspend fun checkSetPositions() {
        coroutineScope {
            RepairSetPositionsJob(itemMover, sets).run()
        }
    }
}
