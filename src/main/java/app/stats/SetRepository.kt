package app.stats

import app.database.dao.SetDao
import app.database.dao.SetGroupDao
import app.database.dao.VirtualDayDao
import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
}
