package app.diary.data

import date.Day
import kotlinx.coroutines.CoroutineScope

class CompleteDay(private val repository: DiaryRepository,
                  private val day: Day) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sets = repository.setDao.forDay(day)
        repository.markSetsCompleted(sets)
    }
}
