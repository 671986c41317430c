/*
 * Exposes set groups, sets and virtual days through suspend functions that each run their DAO work
 * on Dispatchers.IO, so callers can await reads and writes without blocking their own thread. The
 * first methods call the DAO inside a lambda, while the later ones pass withContext an instance of
 * a matching call class, built with this repository and the argument and cast to a suspending
 * block. saveNoteBySetId reuses updateSet for its write.
 */
package app.stats

import app.database.dao.SetDao
import app.database.dao.SetGroupDao
import app.database.dao.VirtualDayDao
import app.model.VirtualDay
import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class SetRepository(@JvmField val setDao: SetDao, @JvmField val setGroupDao: SetGroupDao, @JvmField val virtualDayDao: VirtualDayDao) {

    suspend fun getSetGroupsByAddedProgramId(addedProgramID: Long):List<SetGroup>{
        return withContext(Dispatchers.IO){
            setGroupDao.getByProgram(addedProgramID)
        }
    }
    suspend fun getSetsByAddedProgramIdAndExerciseIdCoroutine(addedProgramId: Long,exerciseId:Long): List<SetData>{
        return withContext(Dispatchers.IO){
             setDao.getByGroupAndExercise(addedProgramId, exerciseId)
        }
    }

    /**
     * The set is loaded by id, only its note is replaced in memory, and the whole object is
     * written back, so its other fields keep their stored values.
     */
    suspend fun saveNoteBySetId(note:String,setId:Long){
        withContext(Dispatchers.IO){
            val set = withContext(Dispatchers.IO) {
                setDao.getById(setId)
            }
            set.note = note
            updateSet(set)
        }
    }
    suspend fun updateSet(data: SetData){
        withContext(Dispatchers.IO){
            setDao.update(data)
        }
    }


    suspend fun deleteVirtualDaysByAddedProgramId(addedProgramId: Long) {
        // The block's result is typed Any and is discarded, so this method returns Unit.
        withContext(Dispatchers.IO, DeleteVirtualDaysByAddedProgramIdCall(this, addedProgramId, null) as suspend CoroutineScope.() -> Any)
    }

    suspend fun deleteSetsByAddedProgramId(addedProgramId: Long) {
        withContext(Dispatchers.IO, DeleteSetsByAddedProgramIdCall(this, addedProgramId, null) as suspend CoroutineScope.() -> Any)
    }

    suspend fun deleteGroupByAddedProgramId(addedProgramId: Long) {
        withContext(Dispatchers.IO, DeleteGroupByAddedProgramIdCall(this, addedProgramId, null) as suspend CoroutineScope.() -> Any)
    }

    suspend fun updateGroup(group: SetGroup) {
        withContext(Dispatchers.IO, UpdateGroupCall(this, group, null) as suspend CoroutineScope.() -> Any)
    }

    /**
     * The Int produced by the call object's block becomes this method's result.
     */
    suspend fun getMaxVirtualDayPosition(): Int =
        withContext(Dispatchers.IO, GetMaxVirtualDayPositionCall(this, null) as suspend CoroutineScope.() -> Int)

    suspend fun getMaxGroupPositionByDate(date: LocalDate?): Int =
        withContext(Dispatchers.IO, GetMaxGroupPositionByDateCall(this, date, null) as suspend CoroutineScope.() -> Int)

    /**
     * Returns the Long id produced by the call object's block for the inserted group.
     */
    suspend fun insertGroupAndGetId(group: SetGroup): Long =
        withContext(Dispatchers.IO, InsertGroupAndGetIdCall(this, group, null) as suspend CoroutineScope.() -> Long)

    suspend fun insertVirtualDay(virtualDay: VirtualDay): Long =
        withContext(Dispatchers.IO, InsertVirtualDayCall(this, virtualDay, null) as suspend CoroutineScope.() -> Long)
}
