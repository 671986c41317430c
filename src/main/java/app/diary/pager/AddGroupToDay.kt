package app.diary.pager

import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.SetGroup
import com.allelin.valdaro.utils.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * AddGroupToDay — inserts a new [SetGroup] for a given [date].
 *
 * A group named "Default group" is renamed after the number of groups on that date;
 * the new group id is then passed to the repository's helper, if there is one.
 */
class AddGroupToDay(
    private val scope: CoroutineScope,
    private val repository: DiaryPagerRepository,
    private val date: org.threeten.bp.LocalDate,
    private val groupName: String,
    private val restTime: Long,
    private val supersetGroup: Boolean,
) {
    suspend fun run() {
        // New groups go after the existing ones: with 3 groups on the date, the new one gets
        // position 4.
        val getNewPosition = scope.async { repository.getGroupDao().countGroups(date) }
        val newGroup = SetGroup(date, getNewPosition.await() + 1, groupName)
        newGroup.restTime = restTime
        newGroup.isSupersetGroup = supersetGroup
        // Only this exact literal is renamed. The check runs before the rename, so any other name
        // is stored unchanged.
        if (newGroup.groupName == "Default group") {
            val groupCount = scope.async { repository.getGroupDao().countByDate(newGroup.date) }
            val groupNr = groupCount.await() + 1
            newGroup.groupName = App.resources.getString(
                R.string.exercise_group_selection_default_group_name,
                groupNr
            )
        }
        val id = scope.async { repository.getGroupDao().insert(newGroup) }
        // Waits for the insert so the id belongs to the stored row. With no helper, the group is
        // still saved but nobody is notified.
        repository.helper?.onDateSelected(id.await())
    }
}
