/*
 * Reads a program row and its day count on the IO dispatcher, overwrites the name, shared flag and
 * reps, then writes the row back.
 */
package app.pager.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProgramCoroutine(
    private val repository: QuareRexPagerRepository,
    private val programId: Long,
    private val programName: String,
    private val isShared: Boolean
) {
    suspend fun save() {
        val item = withContext(Dispatchers.IO) { repository.programDao.getProgramById(programId) }
        val length = withContext(Dispatchers.IO) { repository.programDayDao.countDays(programId) }
        item.exerciseName = programName
        item.isChecked = isShared
        // Cleared on every save, whatever its earlier value.
        item.isFlagged = false
        // reps takes the day count, so a program with 5 day rows is saved with reps = 5.
        item.reps = length
        withContext(Dispatchers.IO) { repository.programDao.update(item) }
    }
}
