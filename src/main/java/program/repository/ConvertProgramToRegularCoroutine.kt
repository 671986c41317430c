/*
 * Loads a program's groups on the IO dispatcher and passes each one, with the day it belongs to,
 * to ConvertFlexGroupToRegularCoroutine. Afterwards it updates the program's converted data and TM
 * dates and deletes the program's virtual days. The listener is told on the Main dispatcher either
 * that no groups were found or that conversion succeeded. The loaded day is kept across
 * iterations, so consecutive groups of one day share a single lookup.
 */
package program.repository

import com.allelin.valdaro.dataModels.ProgramDayData
import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ConvertProgramToRegularCoroutine(
    private val repository: ManageProgramsRepository,
    private val programId: Long,
    private val dayFilter: LocalDate
) {

    suspend fun run(): Unit = coroutineScope {
        val groups = withContext(Dispatchers.IO) {
            repository.groupDao.getByProgram(programId)
        }
        // With no groups, only the listener is notified; none of the updates below run.
        if (groups.isEmpty()) {
            withContext(Dispatchers.Main) { repository.conversionListener?.onNoFlexDaysFound() }
            return@coroutineScope
        }
        var day: ProgramDayData? = null

        groups.forEach { plusGroup ->
            val programGroup = async { repository.programGroupDao.getGroup(plusGroup.programGroupId) }
            // the day is loaded again only when the group belongs to another day than the previous one
            if (day == null || day!!.id != programGroup.await().dayId) {
                day = withContext(Dispatchers.IO) { repository.programDayDao.getDay(programGroup.await().dayId) }
            }
            // Copying the captured var into a local val lets the null check smart-cast it.
            val finalDay = day
            // If no day was found, the group is skipped, but the program updates below still run.
            if (finalDay != null) {
                withContext(Dispatchers.IO, ConvertFlexGroupToRegularCoroutine(repository, plusGroup, dayFilter, finalDay, null) as suspend CoroutineScope.() -> Any)
            }
        }
        // Each withContext call above suspends until its group is done, so this runs only after
        // every group has been processed.
        repository.updateConvertedAddedProgramData(programId, dayFilter, false)

        repository.updateTMDates(programId, dayFilter)

        repository.virtualDayDao.deleteByProgramId(programId)

        withContext(Dispatchers.Main) { repository.conversionListener?.onConversionSuccess() }
    }

}
