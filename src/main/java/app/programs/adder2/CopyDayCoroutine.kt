package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramDayData
import com.allelin.valdaro.dataModels.ProgramGroupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Copies a day
 */
internal suspend fun CoroutineScope.copyDayCoroutine(
    repository: QuareRexRepository,
    dayId: Long,
    dayFlags: Int
) {
    // Get current day being copied
    val dayToCopy = withContext(Dispatchers.IO) {
        repository.programDayDao.getDayWithGroups(dayId)
    }

    // Get position of new day
    val dayPositions = withContext(Dispatchers.IO) {
        repository.programDayDao
            .getDayPositions(dayToCopy.day.programId, dayFlags)
    }
    // Keep the source position unless days with these flags already use it, in which case the copy
    // takes the next free position from the repository.
    val newDayPosition = if (dayPositions.contains(dayToCopy.day.position)) {
        repository.nextDayPosition(dayPositions)
    } else {
        dayToCopy.day.position
    }

    val newDay = ProgramDayData(
        newDayPosition,
        dayFlags,
        dayToCopy.day.name,
        dayToCopy.day.programId
    )

    // Insert new day into DB
    val insertNewDayJob = async {
        // The result becomes the day ID of every copied group, so no group can be built before
        // this insert finishes.
        repository.programDayDao.insertDay(newDay)
    }
    // Wait so that we can get the new day ID
    val newDayId = insertNewDayJob.await()

    // Iterate through groups and create/insert them
    coroutineScope {
        for (sets in dayToCopy.groupWithSets) {
            val sourceGroup = sets.programGroup

            // Create new group
            val newGroup = ProgramGroupData(
                sourceGroup.groupPosition,
                newDayId,
                sourceGroup.groupName,
                dayFlags
            )
            // These fields are not constructor parameters, so they are copied separately.
            newGroup.restTime = sourceGroup.restTime
            newGroup.isSupersetGroup = sourceGroup.isSupersetGroup

            // Insert new group
            val insertGroupJob = async {
                repository.programGroupDao.insertGroup(newGroup)
            }
            // Awaiting at once keeps group inserts in order, and each group's ID is needed before
            // its sets are copied.
            val newGroupId = insertGroupJob.await()

            // Call repository function to copy sets and assign to new group
            repository.copySets(
                sets.programSets,
                newGroupId
            )
        }
    }
}
