/*
 * Resolves which program an editor works on, returning the id of a newly inserted row in both
 * branches rather than programId itself.
 */
package app.pager.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LoadEditableProgramCoroutine(
    private val repository: QuareRexPagerRepository,
    private val programId: Long,
) {
    // Id 0 means a new program: an empty one-week program is inserted instead
    suspend fun run(): Long =
        if (programId == 0L) {
            withContext(Dispatchers.IO) {
                InsertEmptyProgramCoroutine(repository.daos, 1).run()
            }
        } else {
            // A non-zero id is copied through the repository, so the caller receives the copy's
            // id.
            coroutineScope {
                GenerateRepositoryProgramCoroutine(repository, programId).run()
            }
        }
}
