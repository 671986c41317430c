package app.diary.pager

import he.h_2

class SwitchDaysCoroutine(
    private val repository: DayMoveCoordinator,
    private val sourceDay: h_2,
    private val targetDay: h_2,
) {

    suspend operator fun invoke() {
        repository.dayMover.switchDays(sourceDay, targetDay)
    }
}
