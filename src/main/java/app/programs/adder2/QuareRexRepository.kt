/*
 * Carries out data operations on program days, groups and sets through four DAOs. These operations
 * copy sets, delete whole day trees, and flatten nested day and group records into flat lists for
 * bulk deletes. They also pick the next free day slot from 1 to 7 and write expansion flags back
 * to storage. The DAO fields are lateinit and must be assigned before any method that uses them
 * runs. Several writes are launched on GlobalScope, so those methods return before the database
 * work is done.
 */
package app.programs.adder2

import androidx.lifecycle.LiveData
import app.database.dao.ProgramDao
import app.database.dao.ProgramDayDao
import app.database.dao.ProgramGroupDao
import app.database.dao.ProgramSetDao
import app.model.ExerciseSetItem
import com.allelin.valdaro.dataModels.ProgramDayData
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSets
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise
import com.allelin.valdaro.dataModels.ProgramGroupData
import com.allelin.valdaro.dataModels.ProgramGroupWithSets
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise
import com.allelin.valdaro.dataModels.ProgramSetData
import com.allelin.valdaro.dataModels.ProgramSetWithExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class QuareRexRepository(
    @JvmField val movementRepository: ProgramItemMover,
) {
    val mutex = Mutex()
    /**
     * Inserts one copy of each set under groupId, keeping its position and flags, with one
     * blocking insert per set on the caller's thread.
     */
    fun copySets(sets: MutableList<ProgramSetData>, groupId: Long) {
        for (set in sets) {
            val copy =
                ProgramSetData(
                    set.exerciseId,
                    groupId,
                    set.modifier,
                    set.reps,
                    set.sets,
                    set.position
                )
            copy.isAmrap = set.isAmrap
            copy.additionalWeight = set.additionalWeight
            copy.isLinked = set.isLinked
            copy.isOptional = set.isOptional
            programSetDao.insertSet(copy)
        }
    }

    /**
     * Removes the day first, then each group followed by its own sets, using one synchronous DAO
     * call per row.
     */
    fun deleteDayTree(tree: ProgramDayWithGroupsWithSets) {
        programDayDao.deleteDay(tree.day)
        for (group in tree.groupWithSets) {
            programGroupDao.deleteGroup(group.programGroup)
            for (set in group.programSets) {
                programSetDao.deleteSet(set)
            }
        }
    }

    /**
     * Builds an unsaved copy that stays in the source set's group, so the caller chooses when and
     * where to insert it.
     */
    fun copySet(set: ProgramSetData): ProgramSetData {
        val copy =
            ProgramSetData(
                set.exerciseId,
                set.programGroupId,
                set.modifier,
                set.reps,
                set.sets,
                set.position
            )
        copy.isAmrap = set.isAmrap
        copy.additionalWeight = set.additionalWeight
        copy.isOptional = set.isOptional
        return copy
    }

    /**
     * Reading any of these DAO fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var programDao: ProgramDao

    lateinit var programDayDao: ProgramDayDao

    lateinit var programGroupDao: ProgramGroupDao

    lateinit var programSetDao: ProgramSetDao

    /**
     * Flattening happens on the caller's thread, and the bulk delete runs later on GlobalScope, so
     * the rows may still exist when this returns.
     */
    fun deleteDay(exercise: ProgramDayWithGroupsWithSetsAndExercise) {
        val tree = splitDay(exercise)
        GlobalScope.launch {
            programDayDao.deleteDaysTree(tree.sets, tree.groups, tree.days)
        }
    }


    /**
     * Produces flat lists in tree order; for example, a day with two groups of three sets each
     * yields lists of sizes 1, 2 and 6.
     */
    fun splitDay(exercise: ProgramDayWithGroupsWithSetsAndExercise): ProgramStructure {
        val days: ArrayList<ProgramDayData> = arrayListOf()
        val groups: ArrayList<ProgramGroupData> = arrayListOf()
        val sets: ArrayList<ProgramSetData> = arrayListOf()

        val day: ProgramDayData = exercise.day
        days.add(day)
        for (group in exercise.groupWithSets) {
            val pg = group.programGroup
            groups.add(pg)


            for (set in group.programSets) {
                val s = set.setData
                sets.add(s)

            }
        }
        return ProgramStructure(days, groups, sets)
    }


    fun getDayPositions(programId: Long, week: Int): LiveData<List<Int>> {
        return programDayDao.getDayPositionsLiveData(programId, week)
    }

    /**
     * Works like splitDay, one level down, so the group list always holds exactly one entry.
     */
    fun splitGroup(exercise: ProgramGroupWithSetsAndExercise): ProgramGroupSetList {
        val groups: ArrayList<ProgramGroupData> = arrayListOf()
        val sets: ArrayList<ProgramSetData> = arrayListOf()

        val pg = exercise.programGroup
        groups.add(pg)


        for (set in exercise.programSets) {
            val s = set.setData
            sets.add(s)

        }
        return ProgramGroupSetList(groups, sets)
    }

    suspend fun getProgramById(id: Long): ExerciseSetItem {
        return coroutineScope {
            programDao.getProgramById(id)
        }
    }

    /**
     * Get and return the next day position (1 to 7) available for a day.
     * */
    fun nextDayPosition(list: List<Int>): Int {
        // For example, [] gives 1, and [1, 3] has max 3, which is below 7, so the result is 4.
        if (list.isEmpty()) {
            return 1
        }
        val max: Int? = list.maxOrNull()
        if (max != null && max < 7) {
            return max + 1
        }
        // This is reached only when the max is 7 or more, and the lowest free slot is then used.
        // For example, [1, 2, 7] gives 3, a full week gives 1, and [9] gives 1.
        val all = mutableListOf(1, 2, 3, 4, 5, 6, 7)
        all.removeAll(list)
        return all.minOrNull() ?: 1
    }

    /**
     * The read and the write run on IO, while the flag change happens in between on the launched
     * coroutine; the caller does not wait for any of it.
     */
    fun updateDayExpansionByProgramDayAndWeek(programId: Long, week: Int, expansion: Boolean) {
        GlobalScope.launch {
            val days = withContext(Dispatchers.IO) {
                programDayDao.getDaysForWeek(programId, week)
            }
            for (day in days) {
                day.isExpanded = expansion
            }
            withContext(Dispatchers.IO) {
                programDayDao.updateDays(days)
            }
        }
    }

    /**
     * Hands this repository and the new scope to the cleanup coroutine, so this call suspends
     * until that scope's work completes.
     */
    suspend fun cleanUpDays() = coroutineScope {
        CleanUpDaysCoroutine(this@QuareRexRepository).run(this)
    }

    /**
     * The flags are changed in place right away, so the caller's objects show the new state before
     * the asynchronous update reaches storage.
     */
    fun updateGroupListExpansionStatus(set: List<ProgramGroupData>, expansion: Boolean) {
        for (group in set) {
            group.isExpanded = expansion
        }
        GlobalScope.launch {
            programGroupDao.updateGroups(set)
        }
    }
}
