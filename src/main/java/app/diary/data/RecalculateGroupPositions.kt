/*
 * Suspend action that reads a day's set groups on the IO dispatcher, renumbers their positions in
 * the order returned, and writes them all back.
 */
package app.diary.data

import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecalculateGroupPositions(
    private val repository: DiaryRepository,
    private val day: LocalDate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = withContext(Dispatchers.IO) {
            repository.groupDao.getByDate(day)
        }
        for ((i, group) in groups.withIndex()) {
            // Numbering starts at one, so three groups get positions 1, 2 and 3.
            group.groupPosition = 0 + i + 1
        }
        repository.groupDao.updateAll(groups)
    }
}
