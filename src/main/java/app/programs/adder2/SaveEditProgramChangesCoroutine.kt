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
        originalProgram.name = programName
        originalProgram.overwrite = overwrite
        originalProgram.dayCount = repository.getProgramDayDao().countDays(editParams.editableProgramId)
        originalProgram.size = repository.getProgramDao().getProgramSize(editParams.editableProgramId)
        repository.getProgramDao().update(originalProgram)

        val originalDays = scope.async {
            repository.getProgramDayDao().getDaysWithExercises(editParams.originProgramId)
        }

        val newDays = scope.async {
            repository.getProgramDayDao().getDaysByProgram(editParams.editableProgramId)
        }

        originalDays.await().forEach { day ->
            repository.deleteDay(day)
        }

        newDays.await().forEach { day ->
            day.programId = editParams.originProgramId
            repository.getProgramDayDao().updateDay(day)
        }

        repository.getProgramDao().finishEdit(editParams.editableProgramId)
    }
}
