/*
 * Looks up every group with the given group's addedProgramId and groupName, then has the
 * repository apply that group's restTime to all of them.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateGroupsRestTimeByName(repository: DiaryRepository, group: SetGroup) {
    val groups = async { repository.groupDao.getByDayAndName(group.addedProgramId, group.groupName) }.await()
    repository.updateRestTime(groups, group.restTime)
}
