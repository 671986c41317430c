/*
 * Converts an added program into regular or flexible days and keeps its stored record and
 * training-max dates in step. The DAO fields are lateinit, so they must be set before the methods
 * that read them run. Flexible conversion reads the program's dated set groups on IO and sorts
 * them. It splits off those matching a date that has a completed set, links the groups to virtual
 * days, then clears the program's date and reports success on the main thread.
 */
package program.repository

import app.database.dao.AddedProgramDao
import app.database.dao.ItemDao
import app.database.dao.ProgramDayDao
import app.database.dao.ProgramGroupDao
import app.database.dao.SetGroupDao
import app.database.dao.VirtualDayDao
import app.plates.PlateCalculator
import com.allelin.valdaro.dataModels.SetGroup
import org.threeten.bp.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import programmanager.ConversionListener

class ManageProgramsRepository(
    @JvmField val dayCalculator: PlateCalculator
) {
    lateinit var addedProgramDao: AddedProgramDao
    lateinit var virtualDayDao: VirtualDayDao
    lateinit var programGroupDao: ProgramGroupDao
    lateinit var groupDao: SetGroupDao
    lateinit var programDayDao: ProgramDayDao
    lateinit var trainingMaxDao: ItemDao
    lateinit var calculator: ProgramListener
    @JvmField var conversionListener: ConversionListener? = null

    suspend fun convertAddedToRegular(programId: Long, date: LocalDate) =
        ConvertProgramToRegularCoroutine(this, programId, date).run()

    // the days that hold a completed set stay in the workouts with their date, the others become flexible days
    suspend fun convertAddedToFlex(programId: Long) {
        // Undated groups are dropped; with none left, the listener hears about it on the main
        // thread and nothing is written.
        val groups = withContext(Dispatchers.IO) { groupDao.getByProgram(programId).filter { it.date != null } }
        if (groups.isEmpty()) {
            withContext(Dispatchers.Main) { conversionListener?.onNoRegularDaysFound() }
            return
        }
        val sortedGroups = groups.sortedWith(SetGroupDateComparator<SetGroup>())
        val doneGroups = withContext(Dispatchers.IO) {
            // Dates are de-duplicated so each is queried once; a summary counts only if it belongs
            // to this program and has a completed set.
            sortedGroups.map { it.date }.distinct()
                .flatMap { date -> groupDao.getSummariesByDate(date) }
                .filter { summary -> summary.group.addedProgramId == programId && summary.sets.any { it.isCompleted } }
                .flatMap { summary -> sortedGroups.filter { SetGroupDateMatcher(summary).invoke(it) as Boolean } }
        }
        // E.g. groups on dates A, B and C with a completed set only on B leave the groups for A
        // and C here.
        val keptGroups = sortedGroups.filter { !doneGroups.contains(it) }
        withContext(Dispatchers.IO) {
            LinkGroupsToVirtualDaysCoroutine(this@ManageProgramsRepository, sortedGroups, keptGroups, programId).run()
        }
        updateConvertedAddedProgramData(programId, null, true)
        withContext(Dispatchers.Main) { conversionListener?.onConversionSuccess() }
    }

    //  <Program Data>
    suspend fun updateConvertedAddedProgramData(programId: Long, date: LocalDate?, isSynced: Boolean) = withContext(Dispatchers.IO) {
        val addedProgram = withContext(Dispatchers.IO) { addedProgramDao.getAddedProgramById(programId) }
        addedProgram.isSynced = isSynced
        addedProgram.date = date
        addedProgramDao.update(addedProgram)
    }

//  </Program Data>

    //  <TM>

    suspend fun updateTMDates(id: Long, date: LocalDate) = withContext(Dispatchers.IO) {
        // Each training max under the parent gets the new date and is saved one row at a time.
        val tms = withContext(Dispatchers.IO) { trainingMaxDao.getByParent(id) }
        for (tm in tms) {
            tm.date = date
            trainingMaxDao.update(tm)
        }
    }

    //  </TM>
}
