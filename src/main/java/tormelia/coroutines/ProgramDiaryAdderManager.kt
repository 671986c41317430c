/*
 * Turns a program's set templates into concrete diary sets and training-max records, and writes
 * them through the repositories on the IO dispatcher. Callers set autoFillDates and progressJob on
 * this shared manager. generateTrainingMaxData writes one record for each entry in data.maxes.
 * generateSets derives a weight for each template, expands it into the template's number of sets,
 * optionally reorders them and inserts them one by one. Both read data.maxes, so their output
 * reflects any progression already applied to it.
 */
package tormelia.coroutines

import adder.ProgramDiaryAdderListener
import app.di.ProgramDiaryAdderData
import app.di.SetOrderer
import app.model.ExerciseRecord
import app.plates.PlateCalculator
import app.stats.GroupDao
import app.stats.InsertSetCall
import app.stats.InsertTrainingMaxCall
import app.stats.SetRepository
import app.weights.WeightRounder
import com.allelin.valdaro.dataModels.ProgramSetData
import com.allelin.valdaro.dataModels.ProgramSetWithExercise
import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ProgramDiaryAdderManager constructor(
      val programRepository: GroupDao,
      val setRepository: SetRepository,
) {
    @JvmField var progressJob: ProgramDiaryAdderListener? = null
    var autoFillDates: Boolean = false

    var counter = 0
    val plateCalculator = PlateCalculator(1)
    val weightRounder = WeightRounder(3)

    /**
     * Chooses the pound-based or the plain additional weight of the template, depending on the
     * flag passed in.
     */
    fun additionalWeight(useLb: Boolean, addedProgSetProgram: ProgramSetData) = when {
        useLb -> addedProgSetProgram.additionalWeightLb
        else -> addedProgSetProgram.additionalWeight
    }

    suspend fun generateSets(
        progSetsWithExercises: List<ProgramSetWithExercise>,
        data: ProgramDiaryAdderData,
        workoutDayId: Long,
        flexSelected: Boolean,
        addedProgramId: Long,
    ) {
        val setsArray = mutableListOf<SetData>()
        // Set numbers continue across all templates instead of restarting per exercise, so two
        // templates of 3 sets each are numbered 1 to 6.
        var iteration = 1
        for (progSetsWithExercise in progSetsWithExercises) {
            val addedProgramSetProgram = progSetsWithExercise.setData
            val exercise = progSetsWithExercise.exercise[0]
            // type 1 is weighted from the maxes, type 2 carries no weight
            val weight: Double = when (exercise.type) {
                1 -> {
                    val max: Double? = data.maxes[exercise.id]
                    // With no stored max, only the additional weight is used. Complex programs
                    // take the first stored max for every exercise. Otherwise the max is scaled
                    // and offset: max 100, modifier 0.75 and additional 5 give 80.0, which is then
                    // rounded by data.rounding.
                    val badWeight: Double = when (max) {
                        null -> additionalWeight(data.useLbAddWeights, addedProgramSetProgram)
                        else -> when {
                            data.isComplex && data.maxes.valueAt(0) != null -> data.maxes.valueAt(0)
                            data.isComplex -> 0.0
                            else -> (max * addedProgramSetProgram.modifier) + additionalWeight(
                                data.useLbAddWeights,
                                addedProgramSetProgram,
                            )
                        }
                    }
                    weightRounder.round(badWeight, data.rounding)
                }

                2 -> 0.0
                else -> additionalWeight(data.useLbAddWeights, addedProgramSetProgram)
            }

            // Each generated set copies the template's reps and flags and gets the same weight; a
            // template with 0 sets adds nothing.
            repeat(addedProgramSetProgram.sets) {
                val setLog = SetData(
                    addedProgramSetProgram.reps,
                    weight,
                    addedProgramSetProgram.exerciseId,
                    iteration++,
                    workoutDayId,
                )
                setLog.addedProgramId = addedProgramId
                setLog.isAmrap = addedProgramSetProgram.isAmrap
                setLog.isOptional = addedProgramSetProgram.isOptional
                setLog.programSetId = addedProgramSetProgram.id
                setLog.note = addedProgramSetProgram.note

                setsArray.add(setLog)
            }
        }

        var setsArray1: List<SetData> = setsArray
        // With flex selected, the list built above is replaced by SetOrderer's reordered copy;
        // this method does not renumber the sets afterwards.
        if (flexSelected) {
            setsArray1 = SetOrderer().reorderByExercise(setsArray).toList()
        }

        // Each insert is awaited before the next starts, so rows are written in list order.
        for (set in setsArray1) {
            withContext(
                Dispatchers.IO,
                InsertSetCall(
                    setRepository,
                    set,
                    null,
                ) as suspend CoroutineScope.() -> Any,
            )
        }
    }

    suspend fun generateTrainingMaxData(
        data: ProgramDiaryAdderData,
        addedProgramId: Long,
    ) {
        val maxesArray = data.maxes
        // Writes one ExerciseRecord per map entry, each dated data.startDate and linked to
        // addedProgramId; an empty map writes nothing.
        for (i in 0 until maxesArray.size()) {
            val exerciseId = maxesArray.keyAt(i)
            val max = maxesArray.valueAt(i)
            withContext(
                Dispatchers.IO,
                InsertTrainingMaxCall(
                    programRepository, ExerciseRecord(
                        exerciseId, max, data.startDate, addedProgramId,
                    ),
                    null,
                ) as suspend CoroutineScope.() -> Any,
            )
        }
    }
}
