/*
 * Coordinates diary edits to sets and set groups, mostly by handing the work to coroutine blocks
 * passed to GlobalScope.launch or withContext, so many public methods return before the database
 * is written. The DAOs are field-injected, so they must be filled in before any method runs.
 * updateRestTime serializes its group writes through the shared mutex, and the listener gets
 * refresh calls on the main dispatcher. addNextVirtualDayByProgramId moves a program's next
 * virtual day onto a date, appends its groups after the date's existing ones, and then stamps the
 * added program with that date.
 */
package app.diary.data

import androidx.lifecycle.LiveData
import app.database.dao.AddedProgramDao
import app.database.dao.ItemDao
import app.database.dao.SetDao
import app.database.dao.SetGroupDao
import app.database.dao.VirtualDayDao
import app.di.SetOrderer
import app.model.VirtualDay
import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.dataModels.SetGroup
import javax.inject.Inject
import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DiaryRepository @Inject constructor(
    val supersetManager: SetOrderer,
    val itemMover: DiaryItemMover
) {

    @Inject
    lateinit var setDao: SetDao

    @Inject
    lateinit var groupDao: SetGroupDao

    @Inject
    lateinit var virtualDayDao: VirtualDayDao

    @Inject
    lateinit var addedProgramDao: AddedProgramDao

    @Inject
    lateinit var tmDao: ItemDao

    var listener: DiaryDateActions? = null

    /**
     * Shared lock; updateRestTime holds it while writing groups.
     */
    internal val mutex = Mutex()

    internal fun updatePositions(list: List<SetData>, startPosition: Int) {
        // Renumbers in place without saving, starting one past startPosition: with startPosition
        // 3, three sets get positions 4, 5 and 6.
        list.forEachIndexed { index, set -> set.position = startPosition + index + 1 }
    }

    fun updateSet(set: SetData) {
        GlobalScope.launch(block = UpdateSetAction(this, set))
    }

    fun updateSkipped(list: List<SetData>, isSkipped: Boolean) {
        list.forEach {
            it.isSkipped = isSkipped
        }
        // Writes on the caller's thread, unlike the launch-based methods around it.
        setDao.updateAll(list)
    }

    internal fun updateRestTime(list: List<SetGroup>, restTime: Long) {
        // The flags change in memory at once, while the write happens later under the mutex.
        list.forEach {
            it.restTime = restTime
        }
        GlobalScope.launch {
            mutex.withLock {
                return@launch groupDao.updateAll(list)
            }
        }

    }

    fun updateSetGroup(sets: List<SetData>) {
        // An empty list does nothing. The group id comes from the first set only.
        if (sets.isNotEmpty()){
            val id = sets[0].setGroupId
            GlobalScope.launch(block = AddSetsToDiaryJob(this, id, sets))
        }
    }

    fun copyGroupToDate(groupToCopy: SetGroup, date: LocalDate) {
        val newGroupCoroutine = CopyGroupToDateJob(this, groupToCopy, date)

        GlobalScope.launch(block = newGroupCoroutine)
    }

    suspend fun addNextVirtualDayByProgramId(date: LocalDate, addedProgramId: Long) {
        // Looks up the program's next virtual day. Its groups are then read from that day's id.
        val virtualDay = withContext(Dispatchers.IO, VirtualDayLookup(this, addedProgramId))

        val nextDayGroups = withContext(Dispatchers.IO) {
            return@withContext groupDao.getByDay(virtualDay.dayId)
        }

        // An empty next day only notifies the listener; the day is still marked as added below
        if (nextDayGroups.isEmpty()) {
            withContext(Dispatchers.Main) {
                listener?.refresh()
            }
        }

        val maxGroupPosition = withContext(Dispatchers.IO) {
           // The value is used as an offset. If it returns 3, next-day groups at positions 1 and 2
           // become 4 and 5.
           return@withContext groupDao.countDays(date)
        }

        nextDayGroups.forEach {
            it.groupPosition += maxGroupPosition
            it.date = date
        }

        withContext(Dispatchers.IO) { groupDao.updateAll(nextDayGroups) }

        val day = withContext(Dispatchers.IO) {
            return@withContext virtualDayDao.getDayById(virtualDay.dayId)
        }

        // The day is flagged only after its groups have been moved and saved.
        day.isAddedToWorkouts = true
        withContext(Dispatchers.IO) {
            virtualDayDao.update(day)
            // Runs inside the IO context, so the program link is written right after the day
            // update.
            linkAddedProgram(day, date)
        }
    }

    fun removeSet(set: SetData?) {
        GlobalScope.launch(block = DeleteSetState(this, set))
    }

    fun observeIncompleteSetCount(date: LocalDate?): LiveData<Int> {
        return setDao.observeDayCount(date)
    }

    suspend fun markSetsCompleted(sets: List<SetData>) {
        // The set is only flagged here. The main-thread action runs only if at least one set is
        // AMRAP.
        var hasAmrap = false
        sets.forEach {
            it.isCompleted = true
            if (it.isAmrap()) {
                hasAmrap = true
            }
        }
        setDao.updateAll(sets)

        if (hasAmrap)
            withContext(Dispatchers.Main, CompleteSetsAction(this@DiaryRepository))
    }

    suspend fun getSetById(setId: Long): SetData {
        return withContext(Dispatchers.IO, GetSetByIdLoader(this@DiaryRepository, setId))
    }

    suspend fun persistGroup(group: SetGroup) {
        withContext(Dispatchers.IO, ReorderToSupersetState(this@DiaryRepository, group))
    }

    suspend fun linkAddedProgram(virtualDay: VirtualDay, date: LocalDate) {
        val addedProgram = withContext(Dispatchers.IO, AddedProgramLoader(this@DiaryRepository, virtualDay))
        // Only the first link sets a date. Later calls keep the earlier date and leave the child
        // items alone.
        if (addedProgram.date == null) {
            addedProgram.date = date
            addedProgramDao.update(addedProgram)
            // Each child item of the added program gets the same date, one update per item.
            tmDao.getByParent(addedProgram.id).forEach {
                it.date = date
                tmDao.update(it)
            }
        }
    }

    suspend fun toggleSuperset(group: SetGroup) {
        val wasNotSuperset = !group.isSupersetGroup
        // The flag is flipped before saving. Only switching it on runs persistGroup's reorder.
        group.isSupersetGroup = !group.isSupersetGroup
        withContext(Dispatchers.IO, SupersetStatusUpdate(this@DiaryRepository, group))
        if (wasNotSuperset)
            persistGroup(group)
    }

    fun updateGroupSkipped(groupId: Long, isSkipped: Boolean) {
        GlobalScope.launch(block = UpdateGroupSkipStatusAction(this@DiaryRepository, isSkipped, groupId))
    }

    fun updateGroup(group: SetGroup) {
        GlobalScope.launch(Dispatchers.IO) { groupDao.update(group) }
    }

    fun deleteGroup(group: SetGroup) {
        GlobalScope.launch(block = DeleteGroup(this@DiaryRepository, group))
    }

    suspend fun getMaxSetPosition(groupId: Long): Int =
        withContext(Dispatchers.IO, GetMaxSetPositionCoroutine(this, groupId, null) as suspend CoroutineScope.() -> Int)

    suspend fun getMaxGroupPosition(date: LocalDate): Int =
        withContext(Dispatchers.IO, GetMaxGroupPositionCoroutine(this, date, null) as suspend CoroutineScope.() -> Int)

    suspend fun copySetsToDate(sets: List<SetData>, newGroupId: Long) {
        withContext(Dispatchers.IO, CopySetsContinuation(this, sets, newGroupId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Runs in the caller's context; no dispatcher switch happens here.
     */
    suspend fun duplicateSet(setData: SetData) = coroutineScope { DuplicateSet(this@DiaryRepository, setData).invoke(this) }

    fun loadDiaryDay(date: LocalDate) {
        // Runs on itemMover's dispatcher rather than Dispatchers.IO, as does refreshDiaryDay
        // below.
        GlobalScope.launch(itemMover.dispatcher, block = CheckSetPositionsByDateCoroutine(itemMover, date, null) as suspend CoroutineScope.() -> Unit)
    }

    fun refreshDiaryDay(date: LocalDate, expanded: Boolean) {
        GlobalScope.launch(itemMover.dispatcher, block = UpdateGroupExpansionContinuation(itemMover, date, expanded, null) as suspend CoroutineScope.() -> Unit)
    }
}
