/*
 * Swaps a program day with its neighbour in the same week while holding the ProgramItemMover
 * mutex. It loads that week's days, finds the one at the requested position, picks the adjacent
 * list entry and runs SwitchDaysCoroutine on IO.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramDayData
import com.allelin.valdaro.utils.Direction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveDayCoroutine(private val scope: CoroutineScope,
                   private val repository: ProgramItemMover,
                   private val request: ProgramDayMovementData) {
    private var savedDays: List<ProgramDayData>? = null
    private var savedDay: ProgramDayData? = null
    private var savedSwapDay: ProgramDayData? = null

    suspend fun run() {
        val mutex = repository.mutex
        // Locking before the read stops other moves from changing the week between lookup and
        // swap, and the finally block always unlocks.
        mutex.lock()

        try {

            savedDays = withContext(Dispatchers.IO) {
                repository.programDayDao.getDaysForWeek(request.day.programId, request.day.week)
            }
            savedDay = savedDays!!.firstOrNull { it.position == request.day.position }
            val dayIndex = savedDays!!.indexOf(savedDay)
            try {
                // At an edge, for example index 0 moving UP, this reads index -1 and throws, which
                // is caught below and leaves the order unchanged.
                savedSwapDay = if (request.direction == Direction.UP) savedDays!![dayIndex - 1] else savedDays!![dayIndex + 1]
                val day = savedDay
                if (day != null) {
                    withContext(Dispatchers.IO, SwitchDaysCoroutine(repository, day, savedSwapDay!!, null) as suspend CoroutineScope.() -> Unit)
                }
            } catch (e: IndexOutOfBoundsException) {
                //no neighbouring day to swap with
            }

        }
        finally {
            mutex.unlock()
        }
    }
}
