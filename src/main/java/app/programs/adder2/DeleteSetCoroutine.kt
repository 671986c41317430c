/*
 * Deletes sets through programSetDao, then runs UpdateSetPositionsCoroutine for setId, so
 * positions are renumbered only after the delete finishes.
 */
package app.programs.adder2

import kotlinx.coroutines.coroutineScope

class DeleteSetCoroutine(private val repository: QuareRexRepository,
                         private val programId: Long,
                         private val setId: Long) {

    suspend fun run() {
        repository.programSetDao.deleteSetsForGroup(programId)
        coroutineScope { with(UpdateSetPositionsCoroutine(repository, setId)) { run() } }
    }

}
