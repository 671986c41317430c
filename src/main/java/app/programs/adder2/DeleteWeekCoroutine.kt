/*
 * Removes one week from a program by deleting each day the DAO returns for that week, then
 * lowering the program's position and moving later days and their groups back one week. All
 * deletions finish before any renumbering starts.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DeleteWeekCoroutine(private val scope: CoroutineScope,
                          private val repository: QuareRexRepository,
                          private val programId: Long,
                          private val weekNumber: Int) {

    suspend fun run() {

        val deferredExercises = scope.async {
            repository.programDayDao.getDaysWithGroups(programId, weekNumber)
        }
        val toDelete = deferredExercises.await()
        for(deletion in toDelete) {
            repository.deleteDayTree(deletion)
        }

        val program = withContext(Dispatchers.IO) {
            repository.getProgramById(programId)
        }
        // Position drops only while above 1, so 3 becomes 2 but 1 stays 1.
        if(program.position > 1) {
            program.position--
            repository.programDao.update(program)
        }
        //lower the week of every returned day by one
        val deferredDays = scope.async {
            repository.programDayDao.getDaysAfterWeek(programId, weekNumber)
        }
        val daysForWeekCopy = deferredDays.await()
        for(day in daysForWeekCopy) {
            day.setWeek(day.getWeek() - 1)
            repository.programDayDao.updateDay(day)
            // Each group takes its day's new week, so a day moved from week 5 to 4 has all its
            // groups set to 4.
            for(group in repository.programDayDao.getDayWithGroups(day.id).groupWithSets) {
                group.programGroup.week = day.getWeek()
                repository.programGroupDao.updateGroup(group.programGroup)
            }
        }
    }
}
