/*
 * Copies saved program days into a new program. Each day is rebuilt under the inserted program id
 * and inserted through the day DAO. Its returned id is then passed to BuildProgramGroupsCoroutine,
 * which attaches that day's groups and sets to it.
 */
package app.pager.coroutines

import com.allelin.valdaro.dataModels.ProgramDayData
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BuildProgramDaysCoroutine(
    private val builder: QuareRexDaos,
    private val savedDaysData: List<ProgramDayWithGroupsWithSetsAndExercise>,
    private val insertedProgramId: Long
) {

    suspend operator fun invoke() {
        for (programDayData in savedDaysData) {
            val day = ProgramDayData(
                programDayData.day.position,
                programDayData.day.week,
                programDayData.day.name,
                insertedProgramId
            )
            // The insert is awaited before the day's groups are built, so days are written one
            // after another in list order.
            val insertedDayId = coroutineScope {
                async { builder.programDayDao.insertDay(day) }.await()
            }
            BuildProgramGroupsCoroutine(
                builder,
                programDayData.groupWithSets,
                insertedDayId
            ).invokeSuspend()
        }
    }


}
