/*
 * Saves a chosen program into the diary once per run. Each run inserts a workout entry and, for
 * non-complex programs, records the current training maxes against the new entry's id. It then
 * passes the program's sets to generateGroups. The sets are fetched once, in parallel, and shared
 * by all runs. Runs after the first change data.maxes and data.startDate in place, so each run
 * builds on what the previous run left, and the listener is told on the main thread after the last
 * run.
 */
package tormelia.coroutines

import app.di.ProgramDiaryAdderData
import app.model.WorkoutEntry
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
        // Started before the loop so the fetch overlaps the first insert; awaiting the same
        // Deferred in later runs returns the already loaded list.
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
                    // Every exercise in maxes needs a tmProgression entry or the !! throws; a max
                    // of 100 with progression 2.5 becomes 102.5 in run 1 and 105 in run 2.
                    weight += data.tmProgression[exerciseId]!!
                    maxArray.put(exerciseId, weight)
                }
                // A null start date stays null for every run.
                data.startDate = data.startDate?.plusWeeks(data.programWeeks.toLong())
            }
            val getAddedProgram = async {
                withContext(
                    Dispatchers.IO,
                    InsertAddedProgramAndGetIdCall(
                        manager.programRepository,
                        WorkoutEntry(
                            data.programId,
                            data.startDate,
                            true,
                            manager.autoFillDates,
                        ),
                        null,
                    ) as suspend CoroutineScope.() -> Long,
                )
            }
            // Complex programs skip storing training maxes but still get their sets generated
            // below.
            if (!data.isComplex) {
                val addedProgramId = getAddedProgram.await()
                manager.generateTrainingMaxData(data, addedProgramId)
            }
            val addedProgramId = getAddedProgram.await()
            val getProgSetsWithEx = getProgSetsWithExercises.await()
            run {
                generateGroups(
                    manager,
                    getProgSetsWithEx,
                    data,
                    addedProgramId,
                )
            }
        }
        // Called once after all runs, on the main thread, and skipped when no listener is set.
        withContext(Dispatchers.Main) {
            manager.progressJob?.onSaved()
        }
    }
}
