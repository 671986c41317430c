/*
 * Inserts a blank custom program with the given week count and returns the id produced by
 * programDao.insert.
 */
package app.pager.coroutines

import app.model.ExerciseSetItem
import com.allelin.valdaro.dataModels.ProgramCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class InsertEmptyProgramCoroutine(
    private val generator: QuareRexDaos,
    private val weekCount: Int,
) {
    suspend fun run(): Long = coroutineScope {
        val emptyProgram = ExerciseSetItem("", 0, weekCount, ProgramCategory.CUSTOM)
        // Set before insertion so the stored row carries the flag.
        emptyProgram.isFlagged = true
        async { generator.programDao.insert(emptyProgram) }.await()
    }
}
