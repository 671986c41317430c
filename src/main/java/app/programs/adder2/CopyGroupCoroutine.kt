/*
 * Copies a program group and its sets into a day chosen from the source group and the target week.
 * Lookups run concurrently in the caller's scope: the day lookup waits for the group and the
 * getGroupCount result, the position count waits for the day, and the insert then waits for all of
 * them.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramGroupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CopyGroupCoroutine(
    private val repository: QuareRexRepository,
    private val sourceGroupId: Long,
    private val targetWeek: Int
) {
    suspend operator fun invoke(scope : CoroutineScope) {
        // first we get the group that we want to copy together with its sets,
        // and the id of the program that group belongs to
        val groupToCopyDeferred = scope.async {
            repository.programGroupDao.getGroupWithSets(sourceGroupId)
        }

        val programIdDeferred = scope.async {
            repository.programGroupDao.getGroupCount(sourceGroupId)
        }
        val dayIdDeferred = scope.async {
            val programId = programIdDeferred.await()
            val targetDay = groupToCopyDeferred.await().programGroup.week
            // The getGroupCount result and the group's week field are passed here as the first two
            // arguments.
            repository.programDayDao.getDayId(programId, targetDay, targetWeek)
        }

        val maxPositionDeferred = scope.async {
            val day = dayIdDeferred.await()
            repository.programGroupDao.countGroups(day)
        }



        // The position is count+1, so a day holding 3 groups gives position 4.
        val newGroupId = repository.programGroupDao.insertGroup(ProgramGroupData(maxPositionDeferred.await()+1, dayIdDeferred.await(),
            groupToCopyDeferred.await().programGroup.groupName, groupToCopyDeferred.await().programGroup.week).apply {
            isSupersetGroup = groupToCopyDeferred.await().programGroup.isSupersetGroup
            restTime = groupToCopyDeferred.await().programGroup.restTime
        })
        // The sets are copied only after insertGroup returns, because they need the new group's
        // id.
        repository.copySets(groupToCopyDeferred.await().programSets, newGroupId)
    }
}
