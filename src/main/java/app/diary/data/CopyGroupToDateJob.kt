/*
 * Duplicates a set group onto another date: loads its sets and the date's highest group position
 * off the main thread, inserts a new group with the same name, rest time and superset flag, copies
 * the sets under it, then shows that date.
 */
package app.diary.data

import org.threeten.bp.LocalDate
import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyGroupToDateJob(
        private val repository: DiaryRepository,
        private val group: SetGroup,
        private val date: LocalDate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val setsToCopy = withContext(Dispatchers.IO) { repository.setDao.getByGroup(group.groupId.toLong()) }
        val maxPosition = withContext(Dispatchers.IO) { repository.getMaxGroupPosition(date) }
        // The copy is appended after the last group of the target date.
        val newGroup = SetGroup(date, maxPosition + 1, group.groupName)
        newGroup.restTime = group.restTime
        newGroup.isSupersetGroup = group.isSupersetGroup
        // The id returned by insert is what ties the copied sets to the new group.
        val newGroupId = withContext(Dispatchers.IO) { repository.groupDao.insert(newGroup) }
        repository.copySetsToDate(setsToCopy, newGroupId)
        withContext(Dispatchers.Main) { repository.listener?.setDate(date) }
    }
}
