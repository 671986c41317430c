/*
 * Loads a program by id, raises its position by one and saves it back.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddWeekCoroutine(
    private val repository: QuareRexRepository,
    private val programId: Long
) {
    suspend fun run(scope: CoroutineScope) {
        val programDef = scope.async {
            repository.getProgramById(programId)
        }

        val program = programDef.await()
        // A position of 2 is stored as 3.
        program.position++
        repository.programDao.update(program)
    }
}
