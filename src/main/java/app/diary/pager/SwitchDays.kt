/*
 * Swaps the groups of two dates by reading both dates' groups first, then rewriting each group's
 * date to the other date with one update per group.
 */
package app.diary.pager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * SwitchDays — swaps all groups for two dates.
 */
class SwitchDays(
    private val scope: CoroutineScope,
    private val mover: ExerciseSetPair,
    private val firstDate: org.threeten.bp.LocalDate,
    private val secondDate: org.threeten.bp.LocalDate,
) {
    suspend fun run() {
        val firstDeferred = scope.async { mover.setGroupDao.getGroupsByDate(firstDate) }
        val secondDeferred = scope.async { mover.setGroupDao.getGroupsByDate(secondDate) }
        val firstGroups = firstDeferred.await()
        // Both lists are fetched before any update, because reading secondDate after moving the
        // first groups would also pick up those groups and send them back.
        val secondGroups = secondDeferred.await()
        firstGroups.forEach {
            it.date = secondDate
            mover.setGroupDao.update(it)
        }
        secondGroups.forEach {
            it.date = firstDate
            mover.setGroupDao.update(it)
        }
        // Resumes on the main thread once both dates are updated.
        withContext(Dispatchers.Main) {
            null
        }
    }
}
