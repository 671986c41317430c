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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DiaryRepository @Inject constructor(
    private val supersetManager: SetOrderer,
    private val itemMover: DiaryItemMover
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

    var listener: DiaryUpdateListener? = null

    private val mutex = Mutex()

    internal fun updatePositions(list: List<SetData>, startPosition: Int) {
        list.forEachIndexed { index, set -> set.position = startPosition + index + 1 }
    }

    fun updateSet(set: SetData) {
        GlobalScope.launch(block = UpdateSetAction(this, set))
    }

    internal fun updateSkipped(list: List<SetData>, isSkipped: Boolean) {
        list.forEach {
            it.skipped = isSkipped
        }
        setDao.updateAll(list)
    }

    internal fun updateRestTime(list: List<SetGroup>, restTime: Long) {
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
           return@withContext groupDao.countDays(date)
        }

        nextDayGroups.forEach {
            it.groupPosition += maxGroupPosition
            it.date = date
        }

        groupDao.updateAll(nextDayGroups)

        val day = withContext(Dispatchers.IO) {
            return@withContext virtualDayDao.getDayById(virtualDay.dayId)
        }

        day.isAddedToWorkouts = true
        virtualDayDao.update(day)
        linkAddedProgram(day, date)
    }

    fun removeSet(set: SetData?) {
        GlobalScope.launch(block = DeleteSetState(this, set))
    }

    fun observeIncompleteSetCount(date: LocalDate?): LiveData<Int> {
        return setDao.getIncompleteSetCountByDate(date)
    }

    suspend fun markSetsCompleted(sets: List<SetData>) {
        var hasAmrap = false
        sets.forEach {
            it.completed = true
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
        if (addedProgram.date == null) {
            addedProgram.date = date
            addedProgramDao.update(addedProgram)
            tmDao.getByParent(addedProgram.id).forEach {
                it.date = date
                tmDao.delete(it)
            }
        }
    }

    suspend fun toggleSuperset(group: SetGroup) {
        val wasNotSuperset = !group.isSupersetGroup
        group.isSupersetGroup = !group.isSupersetGroup
        withContext(Dispatchers.IO, SupersetStatusUpdate(this@DiaryRepository, group))
        if (wasNotSuperset)
            persistGroup(group)
    }

    fun updateGroupSkipped(groupId: Long, isSkipped: Boolean) {
        GlobalScope.launch(block = UpdateGroupSkipStatusAction(this@DiaryRepository, isSkipped, groupId))
    }

    fun deleteGroup(group: SetGroup) {
        GlobalScope.launch(block = UpdateGroupAction(this@DiaryRepository, group))
    }
}
