/*
 * Finds the program days the DAO reports as orphaned and deletes each one's tree through the
 * repository.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CleanUpDaysCoroutine(private val repository: QuareRexRepository) {
    suspend fun run(scope: CoroutineScope) {
        val daysToCleanDef = scope.async {
            repository.programDayDao.getOrphanDaysWithGroups()
        }

        // An empty result deletes nothing.
        for (programDay in daysToCleanDef.await()) {
            repository.deleteDayTree(programDay)
        }
    }
}
