/*
 * Holds a source and target day; invoking the instance from a coroutine hands both, source first,
 * then target, to dayMover.switchDays.
 */
package app.diary.pager

import org.threeten.bp.LocalDate

class SwitchDaysCoroutine(
    private val repository: DiaryPagerRepository,
    private val sourceDay: LocalDate,
    private val targetDay: LocalDate,
) {

    suspend operator fun invoke() {
        repository.dayMover.switchDays(sourceDay, targetDay)
    }
}
