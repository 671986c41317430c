package app.diary.data

import kotlinx.coroutines.CoroutineScope

// Looks up the next virtual day for the given id through the repository's DAO.
class VirtualDayLookup(
        private val repository: DiaryRepository,
        private val dayId: Long
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
            repository.virtualDayDao.findFirstUnaddedDay(dayId)
}
