/*
 * Toggles one group's superset flag by loading it by id, inverting it and saving it, with both
 * database calls on the IO dispatcher.
 */
package app.programs.adder2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetSupersetJob(
    private val repository: QuareRexRepository,
    private val groupId: Long,
) {
    suspend fun run() {
        val group = withContext(Dispatchers.IO) {
            repository.programGroupDao.getGroup(groupId)
        }
        // Running the job twice restores the original flag.
        group.isSupersetGroup = !group.isSupersetGroup
        withContext(Dispatchers.IO) {
            repository.programGroupDao.updateGroup(group)
        }
    }
}
