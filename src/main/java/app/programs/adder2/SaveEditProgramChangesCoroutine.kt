/*
 * Commits an edited copy of a program back onto its origin. It updates the origin's name, flag and
 * counts, deletes the origin's days, moves the copy's days onto the origin's id, and then calls
 * finishEdit on the copy.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SaveEditProgramChangesCoroutine(
    private val repository: QuareRexRepository,
    private val editParams: OriginAndEditableIds,
    private val programName: String,
    private val overwrite: Boolean
) {

    suspend fun run(scope: CoroutineScope) {

        val originalProgram = repository.getProgramById(editParams.originProgramId)
        originalProgram.exerciseName = programName
        originalProgram.isChecked = overwrite
        // Both reps and position come from counts on the editable copy, not on the origin.
        originalProgram.reps = repository.programDayDao.countDays(editParams.editableProgramId)
        originalProgram.position = repository.programDao.countById(editParams.editableProgramId)
        repository.programDao.update(originalProgram)

        val originalDays = scope.async {
            repository.programDayDao.getDaysWithExercises(editParams.originProgramId)
        }

        val newDays = scope.async {
            repository.programDayDao.getDaysByProgram(editParams.editableProgramId)
        }

        // Deleting the origin's days before reassigning keeps the moved days out of this already
        // fetched deletion list.
        originalDays.await().forEach { day ->
            repository.deleteDay(day)
        }

        newDays.await().forEach { day ->
            day.programId = editParams.originProgramId
            repository.programDayDao.updateDay(day)
        }

        repository.programDao.finishEdit(editParams.editableProgramId)
    }
}
