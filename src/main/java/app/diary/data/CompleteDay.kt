/*
 * Suspend action that fetches every set dated on one day and has the repository mark them
 * completed.
 */
package app.diary.data

import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope

class CompleteDay(private val repository: DiaryRepository,
                  private val day: LocalDate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sets = repository.setDao.getSetsByDate(day)
        repository.markSetsCompleted(sets)
    }
}
