package app.diary.pager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

// Copies the groups and sets of a day after the last group of the target day.
suspend fun ExerciseSetPair.copyDay(sourceDay: LocalDate, targetDay: LocalDate) = withContext(Dispatchers.IO) {
    ProcessCopyDay(this, this@copyDay, setGroupDao.countGroups(targetDay), setGroupDao.getSummariesByDate(sourceDay), targetDay).run()
}

// Moves the groups of a day after the last group of the target day.
suspend fun ExerciseSetPair.moveDay(sourceDay: LocalDate, targetDay: LocalDate) = withContext(Dispatchers.IO) {
    // Pre-incremented from the target day's count. With 3 groups already there, the moved groups
    // get positions 4, 5, 6…
    var position = setGroupDao.countGroups(targetDay)
    val groups = setGroupDao.getGroupsByDate(sourceDay)
    for (group in groups) {
        group.date = targetDay
        group.groupPosition = ++position
    }
    // Saved in one call, after every date and position has been set.
    setGroupDao.updateAll(groups)
}

/**
 * Uses the caller's dispatcher, unlike copyDay and moveDay, which switch to IO.
 */
suspend fun ExerciseSetPair.switchDays(firstDate: LocalDate, secondDate: LocalDate) = coroutineScope {
    SwitchDays(this, this@switchDays, firstDate, secondDate).run()
}
