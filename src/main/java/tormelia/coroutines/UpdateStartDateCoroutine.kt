/*
 * Shifts a workout entry's date and saves it, then loads its training maxes and set groups
 * concurrently: the maxes get the new absolute date, while the groups get the raw day offset.
 */
package tormelia.coroutines

import app.model.WorkoutEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * [WorkoutEntry]의 날짜를 새 시작 날짜로 바꿔 저장한 뒤, 그에 맞춰
 * 트레이닝 맥스와 세트 그룹의 날짜를 변경합니다.
 */
suspend fun AddedProgramManager.updateStartDate(request: WorkoutEntry, startDate: Long) {
    coroutineScope {
        // startDate is a day count added to the current date, so a value of 3 moves the entry
        // three days later.
        val newDate = request.date.plusDays(startDate)
        request.date = newDate
        withContext(Dispatchers.IO) { tmDao.updateAddedProgram(request) }
        val groupsToUpdate = async { setDao.getSetGroupsByAddedProgramId(request.id) }
        val tmsToUpdate = async(Dispatchers.IO) { tmDao.getTmsToUpdate(request.id) }
        withContext(Dispatchers.IO) { updateTmDate(tmsToUpdate.await(), newDate) }
        updateGroupDates(groupsToUpdate.await(), startDate)
    }
}
