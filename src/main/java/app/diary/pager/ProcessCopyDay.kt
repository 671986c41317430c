/*
 * Copies each given group onto date as a new group row, then inserts new set rows that point at
 * that group's generated id. New groups are numbered in sequence after firstPosition.
 */
package app.diary.pager

import app.model.SetGroupWithSets
import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.dataModels.SetGroup
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * ProcessCopyDay — copies the given groups and their sets to [date],
 * numbering the new groups after [firstPosition].
 */
class ProcessCopyDay(
    private val scope: CoroutineScope,
    private val mover: ExerciseSetPair,
    private val firstPosition: Int,
    private val groups: List<SetGroupWithSets>,
    private val date: org.threeten.bp.LocalDate,
) {
    suspend fun run() {
        var position = firstPosition
        for (item in groups) {
            // Incremented before use, so with firstPosition 3 and three groups the new positions
            // are 4, 5 and 6.
            position++
            val setGroup = item.group
            val newGroup = SetGroup(date, position, setGroup.groupName)
            newGroup.restTime = setGroup.restTime
            val getNewGroupId = scope.async { mover.setGroupDao.insert(newGroup) }
            // Sorts the sets list in place by its natural order, so the copies are inserted in
            // that order.
            Collections.sort(item.sets)
            for (set in item.sets) {
                // Every set of one group awaits the same Deferred, so all of them get that group's
                // new id.
                val setData =
                    SetData(set.reps, set.weight, set.exerciseId, set.position, getNewGroupId.await())
                setData.isAmrap = set.isAmrap
                mover.setDao.insert(setData)
            }
        }
    }
}
