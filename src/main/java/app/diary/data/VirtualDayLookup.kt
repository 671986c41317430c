package app.diary.data

import app.di.NextVirtualDay
import kotlinx.coroutines.CoroutineScope

// Looks up the next virtual day for the given id through the repository's DAO.
class VirtualDayLookup(
        private val repository: DiaryRepository,
        private val dayId: Long
) : suspend (CoroutineScope) -> NextVirtualDay {

    /**
     * The DAO call runs in the caller's context; no dispatcher switch happens here.
     */
    override suspend fun invoke(scope: CoroutineScope): NextVirtualDay =
            repository.virtualDayDao.findFirstUnaddedDay(dayId)
}
