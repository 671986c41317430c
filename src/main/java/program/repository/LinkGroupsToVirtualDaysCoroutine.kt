/*
 * Assigns groups to newly inserted virtual days, opening a new day whenever a group's date differs
 * from the previous group's. Groups found in keptGroups open days flagged as not in workouts and
 * have their date cleared. Every group is saved with its virtual day id.
 */
package program.repository

import app.model.VirtualDay
import com.allelin.valdaro.dataModels.SetGroup
import org.threeten.bp.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LinkGroupsToVirtualDaysCoroutine(
    private val repository: ManageProgramsRepository,
    private val groups: List<SetGroup>,
    private val keptGroups: List<SetGroup>,
    private val programId: Long
) {

    suspend fun run(): Unit = coroutineScope {
        var date: LocalDate? = null
        // New positions continue past the highest stored one: a maximum of 4 gives the first new
        // day position 5.
        var index = async { repository.virtualDayDao.getMaxPosition() }.await() + 1
        var virtualDayId = 0L
        groups.forEach { group ->

            val isInWorkouts = !keptGroups.contains(group)

            // a new virtual day starts whenever the date changes
            if (date != group.date) {
                // Only adjacent groups are compared, so the dates A, B, A create three days.
                date = group.date
                virtualDayId = repository.virtualDayDao
                    .insertDay(VirtualDay(0, index, programId, isInWorkouts))
                index++
            }
            // The date is cleared only after the comparison above, so it still decided which day
            // the group joins.
            if (!isInWorkouts) group.date = null

            group.virtualDayId = virtualDayId
            repository.groupDao.update(group)

        }
    }
}
