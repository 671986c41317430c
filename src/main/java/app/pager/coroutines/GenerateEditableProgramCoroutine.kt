/*
 * Copies an existing program into a new editable one and returns the new program's id. Loading the
 * source's days runs alongside counting the source's weeks and inserting an empty program with
 * that week count on the IO dispatcher. The days are then built into the new program.
 */
package app.pager.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GenerateEditableProgramCoroutine(
    private val generator: QuareRexDaos,
    private val programId: Long,
) {
    suspend fun generate(): Long = coroutineScope {
        val weekCount = async { generator.programDao.countById(programId) }
        val generatedProgramId = async {
            // The insert waits for the week count, since the empty program is sized from it.
            val weeks = weekCount.await()
            withContext(Dispatchers.IO) {
                InsertEmptyProgramCoroutine(generator, weeks).run()
            }
        }
        val programDays = async { generator.programDayDao.getDaysWithExercises(programId) }
        // Both results are awaited before the days are copied into the new program
        val buildDays = BuildProgramDaysCoroutine(generator, programDays.await(), generatedProgramId.await())
        coroutineScope { buildDays() }
        // Returns the id of the inserted copy, not the source programId.
        generatedProgramId.await()
    }
}
