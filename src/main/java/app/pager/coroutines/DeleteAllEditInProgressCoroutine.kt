/*
 * Clears every in-progress program edit through the program DAO, running the call on the IO
 * dispatcher.
 */
package app.pager.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAllEditInProgressCoroutine(val repository: QuareRexPagerRepository) {

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            repository.programDao.clearInProgress()
        }
    }
}
