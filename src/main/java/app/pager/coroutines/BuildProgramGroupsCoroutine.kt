/*
 * Inserts one day's groups and their sets. Each group is rebuilt under the given day id and
 * inserted, and the id it returns becomes the parent of every set copied from that group. Sets
 * keep their position, reps, modifier and flags. Their extra weight is one value, chosen by the
 * stored weight unit preference.
 */
package app.pager.coroutines

import com.allelin.valdaro.dataModels.ProgramGroupData
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise
import com.allelin.valdaro.dataModels.ProgramSetData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BuildProgramGroupsCoroutine(
    private val builder: QuareRexDaos,
    private val groups: List<ProgramGroupWithSetsAndExercise>,
    private val insertedDayId: Long
) {

    suspend fun invokeSuspend() {
        groups.forEach {
            val programGroupData = ProgramGroupData(
                    it.programGroup.groupPosition,
                    insertedDayId,
                    it.programGroup.groupName,
                    it.programGroup.week
            ).apply {
                restTime = it.programGroup.restTime
                isSupersetGroup = it.programGroup.isSupersetGroup
            }
            // Awaiting this insert yields the new group id, which every set in the inner loop
            // needs as its parent.
            val insertedGroupId = coroutineScope {
                async { builder.programGroupDao.insertGroup(programGroupData) }.await()
            }
            it.programSets.forEach {
                val programSetData = ProgramSetData(
                        it.setData.exerciseId,
                        insertedGroupId,
                        it.setData.modifier,
                        it.setData.reps,
                        it.setData.sets,
                        it.setData.position
                ).apply {
                    isAmrap = it.setData.isAmrap
                    isLinked = it.setData.isLinked
                    isOptional = it.setData.isOptional
                    // Pound value is used when the user prefers pounds and one is stored
                    additionalWeight = if (builder.preferences.getString("weight", "") == "lb"
                            && it.setData.additionalWeightLb != 0.0) {
                        // Example: with the preference "lb" and additionalWeightLb 45.0, the value
                        // 45.0 is stored. If additionalWeightLb is 0.0, or the preference holds
                        // any other value, additionalWeight is used instead.
                        it.setData.additionalWeightLb
                    } else
                        it.setData.additionalWeight
                }
                // Sets are inserted one call at a time in list order, after their group's insert
                // has finished.
                builder.programSetDao.insertSet(programSetData)
            }
        }

    }

}
