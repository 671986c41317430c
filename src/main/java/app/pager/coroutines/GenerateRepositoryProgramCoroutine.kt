/*
 * Runs the editable-program copy on the IO dispatcher with the repository's DAOs and returns the
 * copy's id.
 */
package app.pager.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateRepositoryProgramCoroutine(
    private val repository: QuareRexPagerRepository,
    private val programId: Long,
) {
    suspend fun run(): Long = withContext(Dispatchers.IO) {
        GenerateEditableProgramCoroutine(repository.daos, programId).generate()
    }
}
