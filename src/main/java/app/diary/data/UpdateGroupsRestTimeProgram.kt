/*
 * Applies the given group's restTime to every group fetched for its addedProgramId, waiting for
 * the lookup before calling updateRestTime.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateGroupsRestTimeProgram(repository: DiaryRepository, group: SetGroup) {
    val groups = async { repository.groupDao.getByProgram(group.addedProgramId) }.await()
    repository.updateRestTime(groups, group.restTime)
}
