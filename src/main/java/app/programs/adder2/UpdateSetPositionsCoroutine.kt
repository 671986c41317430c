/*
 * Renumbers the sets that getSetsForGroup returns for the program, and writes each one back with
 * updateSet.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UpdateSetPositionsCoroutine(
    private val repository: QuareRexRepository,
    private val programId: Long
) {
    suspend fun CoroutineScope.run() {
        val setsDeferred = async {
            repository.programSetDao.getSetsForGroup(programId)
        }
        val sets = setsDeferred.await()
        var pos = 0
        for (set in sets) {
            // Pre-increment numbers from 1, in query order: three sets get 1, 2 and 3.
            set.setPosition(++pos)
            repository.programSetDao.updateSet(set)
        }
    }
}
