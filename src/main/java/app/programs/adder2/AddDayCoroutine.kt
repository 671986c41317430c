/*
 * Adds a new day to a program while holding the repository mutex. The positions fetched for
 * programId and dayPosition decide whether there is room, and which position the new day gets.
 */
package app.programs.adder2

import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ProgramDayData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import util.getString

class AddDayCoroutine(
    private val repository: QuareRexRepository,
    private val programId: Long,
    private val dayPosition: Int
) {
    /**
     * Holding the lock across the read and the insert keeps the room check and the insert together
     * against any other code that locks the same mutex.
     */
    suspend fun CoroutineScope.run() {
        repository.mutex.withLock {
            val dayPositionsDeferred = async {
                repository.programDayDao.getDayPositions(programId, dayPosition)
            }

            val positions = dayPositionsDeferred.await()

            // A week holds at most seven days; only add one while there is room.
            if (positions.size < 7) {
                dayPositionsDeferred.await()
                // Example: six returned positions leave room, so the day gets
                // repository.nextDayPosition(positions), dayPosition, the new_day string as its
                // name, and programId. With seven positions, nothing is inserted.
                val newDayData = ProgramDayData(
                    repository.nextDayPosition(
                        positions
                    ), dayPosition, getString(R.string.new_day), programId
                )
                repository.programDayDao.insertDay(
                    newDayData
                )
            }
        }
    }
}
