package program.repository

import app.database.dao.AddedProgramDao
import app.database.dao.ItemDao
import app.database.dao.ProgramDayDao
import app.database.dao.ProgramGroupDao
import app.database.dao.SetGroupDao
import dao.VirtualDayDao
import org.threeten.bp.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DayCalculator

class ManageProgramsRepository(
    val dayCalculator: DayCalculator
) {
    lateinit var addedProgramDao: AddedProgramDao
    lateinit var programDao: VirtualDayDao
    lateinit var groupDao: ProgramGroupDao
    lateinit var setDao: SetGroupDao
    lateinit var dayDao: ProgramDayDao
    lateinit var trainingMaxDao: ItemDao
    lateinit var calculator: ProgramListener

    //  <Program Data>
    suspend fun updateConvertedAddedProgramData(programId: Long, date: LocalDate, isSynced: Boolean) = withContext(Dispatchers.IO) {
        val addedProgram = withContext(Dispatchers.IO) { addedProgramDao.getById(programId) }
        addedProgram.isSynced = isSynced
        addedProgram.date = date
        addedProgramDao.update(addedProgram)
    }

//  </Program Data>

    //  <TM>

    private suspend fun updateTMDates(id: Long, date: LocalDate) = withContext(Dispatchers.IO) {
        val tms = withContext(Dispatchers.IO) { trainingMaxDao.getByParent(id) }
        for (tm in tms) {
            tm.date = date
            trainingMaxDao.delete(tm)
        }
    }

    //  </TM>
}
