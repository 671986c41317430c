/*
 * Stores a program's days as set groups and sets, in one of two modes chosen by
 * manager.autoFillDates. When it is on, each day gets a virtual day id from a counter seeded from
 * the repository. When it is off, groups get a date from the program start, and their positions
 * are shifted past that date's existing groups. Each group is inserted before its sets, which need
 * its id.
 */
package tormelia.coroutines

import app.di.ProgramDiaryAdderData
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise
import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.generateGroups(
    manager: ProgramDiaryAdderManager,
    days: List<ProgramDayWithGroupsWithSetsAndExercise>,
    program: ProgramDiaryAdderData,
    addedProgramId: Long,
) {
    if (manager.autoFillDates) {
        manager.counter = withContext(Dispatchers.IO) { manager.setRepository.getMaxVirtualDayPosition() }
    }
    days.forEach { programDay ->
        val selectedDate = program.startDate
        val dayPosition = programDay.day.position
        val weekPosition = programDay.day.week
        // The date stays null in auto-fill mode or when the program has no start date.
        val date = if (!manager.autoFillDates && selectedDate != null) {
            manager.plateCalculator.getDayPosition(selectedDate, dayPosition, weekPosition)
        } else {
            null
        }
        val groupPositionAddition = if (manager.autoFillDates) {
            0
        } else {
            // The offset keeps new groups after those already on the date; with a stored maximum
            // of 3, a group at position 1 is saved at 4.
            withContext(Dispatchers.IO) { manager.setRepository.getMaxGroupPositionByDate(date) }
        }
        val virtualDayId: Long = if (manager.autoFillDates) {
            // The counter is advanced before generateAutoFillDays runs; outside auto-fill the id
            // is 0.
            manager.counter++
            withContext(Dispatchers.IO) {
                generateAutoFillDays(manager, addedProgramId)
            }
        } else {
            0L
        }
        programDay.sortedList.forEach { programDayGroup ->
            val group = programDayGroup.programGroup
            val groupPosition = group.groupPosition + groupPositionAddition
            val setGroup = SetGroup(date, groupPosition, group.groupName)
            setGroup.restTime = group.restTime
            setGroup.addedProgramId = addedProgramId
            setGroup.programGroupId = group.id
            setGroup.isSupersetGroup = group.isSupersetGroup
            setGroup.virtualDayId = virtualDayId
            // This is awaited at once, so the group's id is known before its sets are generated.
            val groupId = async { manager.setRepository.insertGroupAndGetId(setGroup) }
            manager.generateSets(
                programDayGroup.sortedSetList,
                program,
                groupId.await(),
                setGroup.isSupersetGroup,
                addedProgramId,
            )
        }
    }
}
