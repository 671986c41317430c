/*
 * Holds a source and target day; invoking the instance from a coroutine passes both, source first,
 * to dayMover.moveDay.
 */
package app.diary.pager

import org.threeten.bp.LocalDate

class MoveDayCoroutine(
    private val repository: DiaryPagerRepository,
    private val sourceDay: LocalDate,
    private val targetDay: LocalDate,
) {

    suspend operator fun invoke() {
        repository.dayMover.moveDay(sourceDay, targetDay)
    }
}
