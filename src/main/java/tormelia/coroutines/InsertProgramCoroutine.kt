package tormelia.coroutines

import app.di.ProgramDiaryAdderData
import app.model.WorkoutEntry
import app.scope.runScoped
import app.stats.InsertAddedProgramAndGetIdCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class InsertProgramCoroutine constructor(
    val manager: ProgramDiaryAdderManager,
    val data: ProgramDiaryAdderData,
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.autoFillDates = data.flexSelected
        val getProgSetsWithExercises = async {
            manager.programRepository.getProgramSetsWithExercises(data.programId)
        }
        repeat(data.totalRuns) { run ->//until all cycles are done
            // every further run adds the progression to the maxes and moves the start date on
            if (run >= 1) {
                val maxArray = data.maxes
                for (i in 0 until maxArray.size()) {
                    val exerciseId = maxArray.keyAt(i)
                    var weight = maxArray.valueAt(i)
                    weight += data.progression[exerciseId]!!
                    maxArray.put(exerciseId, weight)
                }
                data.startDate = data.startDate?.V(data.programWeeks)
            }
            val getAddedProgram = async {
                withContext(
                    Dispatchers.IO,
                    InsertAddedProgramAndGetIdCall(
                        manager.programRepository,
                        WorkoutEntry(
                            data.programId,
                            data.startDate,
                            active = true,
                            favourite = manager.autoFillDates,
                        ),
                    ),
                )
            }
            if (!data.isComplex) {
                val addedProgramId = getAddedProgram.await()
                manager.generateTrainingMaxData(data, addedProgramId)
            }
            val addedProgramId = getAddedProgram.await()
            val getProgSetsWithEx = getProgSetsWithExercises.await()
            runScoped(
                GenerateGroupsSuspendLambda(
                    manager,
                    getProgSetsWithEx,
                    data,
                    addedProgramId,
                ),
            )
        }
        withContext(Dispatchers.Main) {
            manager.progressJob?.cancel()
        }
    }
}
