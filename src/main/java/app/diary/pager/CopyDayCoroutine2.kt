/*
 * Holds a source and target day; invoking the instance from a coroutine passes both to the
 * repository's dayMover.copyDay.
 */
package app.diary.pager

import org.threeten.bp.LocalDate

class CopyDayCoroutine(
    private val repository: DiaryPagerRepository,
    private val sourceDay: LocalDate,
    private val targetDay: LocalDate,
) {

    suspend operator fun invoke() {
        repository.dayMover.copyDay(sourceDay, targetDay)
    }
}
