/*
 * Keeps an added program's stored data in line with changes: it deletes the program with its
 * dependent rows, shifts its group dates and recomputes set weights after a training max changes.
 * updateTm saves the unit choice in the shared usePounds field, saves the new max and then calls
 * getUpdateSets. processFetchedSets splits an exercise's sets by program set and hands each slice
 * to updateSets, which reads usePounds. That field stays false until updateTm has run on this
 * instance.
 */
package tormelia.coroutines

import android.content.SharedPreferences
import com.allelin.valdaro.utils.WeightRounding as Roundings
import app.di.UpdateTmData
import app.di.UpdateTmProgramSetData
import app.model.ExerciseRecord
import app.model.WorkoutEntry
import app.stats.GroupDao
import app.stats.SetRepository
import com.allelin.valdaro.dataModels.ProgramCategory
import com.allelin.valdaro.dataModels.SetData
import com.allelin.valdaro.dataModels.SetGroup
import org.threeten.bp.LocalDate
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AddedProgramManager(
    private val preferences: SharedPreferences,
    val tmDao: GroupDao,
    val setDao: SetRepository,
) {

    /**
     * Set only by updateTm. When true, updateSets adds additionalWeightLb instead of
     * additionalWeight.
     */
    private var usePounds = false

    /**
     * Deletes the dependent rows first, in this order: virtual days, sets, groups and maxes. The
     * program row itself goes last. Each step finishes before the next one starts.
     */
    suspend fun deleteAddedProgram(program: WorkoutEntry) {
        // withContext hält die Coroutine, bis sie abgeschlossen ist
        withContext(Dispatchers.IO) {
            setDao.deleteVirtualDaysByAddedProgramId(program.id)
        }

        withContext(Dispatchers.IO) {
            setDao.deleteSetsByAddedProgramId(program.id)
        }

        withContext(Dispatchers.IO) {
            setDao.deleteGroupByAddedProgramId(program.id)
        }

        withContext(Dispatchers.IO) {
            tmDao.deleteMaxByAddedProgramId(program.id)
        }

        withContext(Dispatchers.IO) {
            tmDao.deleteAddedProgram(program)
        }
    }


    suspend fun processFetchedSets(
        setsToBeUpdated: UpdateTmData,
        setsForExercise: List<SetData>,
        newTmPart: List<UpdateTmProgramSetData>,
    ) {
        // A set whose programSetId matches no part is left untouched and is not saved.
        newTmPart.forEach { newTmPart ->
            val partialSets =
                setsForExercise.filter { it.programSetId == newTmPart.id }

            updateSets(setsToBeUpdated, partialSets, newTmPart)
        }
    }

    /**
     * Changes each group in place and saves it before moving to the next. A negative daysBetween
     * moves the dates earlier.
     */
    suspend fun updateGroupDates(
        exerciseSetGroups: List<SetGroup>,
        daysBetween: Long
    ) {
        for (group in exerciseSetGroups) {
            group.date = group.date.plusDays(daysBetween)
            withContext(Dispatchers.IO) {
                setDao.updateGroup(group)
            }
        }
    }

    suspend fun updateSets(
        setsToBeUpdated: UpdateTmData,
        partialSets: List<SetData>,
        newTmPart: UpdateTmProgramSetData
    ) {
        for (set in partialSets) {
            // update uncompleted sets or completed sets if editCompletedSets is true
            if (setsToBeUpdated.editCompletedSets || !set.isCompleted) {
                var weight =
                    setsToBeUpdated.newTm * newTmPart.modifier + (
                            if (usePounds) newTmPart.additionalWeightLb else
                                newTmPart.additionalWeight
                            )
                when (setsToBeUpdated.rounding.rounding) {
                    // If roundTo is 2.5, 82.4 / 2.5 = 32.96, which ceil makes 33, so the weight
                    // becomes 82.5. A weight of 0 becomes roundTo itself, and a roundTo of 0 gives
                    // 0.
                    Roundings.UP -> {
                        weight =
                            if (weight == 0.0) setsToBeUpdated.rounding.roundTo
                            else if (setsToBeUpdated.rounding.roundTo != 0.0) ceil(weight / setsToBeUpdated.rounding.roundTo) * setsToBeUpdated.rounding.roundTo
                            else 0.0
                    }

                    // With roundTo 2.5, 82.4 % 2.5 = 2.4, so the weight becomes 80.0.
                    Roundings.DOWN -> {
                        weight =
                            if (setsToBeUpdated.rounding.roundTo != 0.0) weight - (weight % setsToBeUpdated.rounding.roundTo)
                            else 0.0
                    }

                    // With roundTo 2.5, 32.96 rounds to 33, so the weight becomes 82.5.
                    Roundings.NEAREST -> {
                        weight =
                            if (setsToBeUpdated.rounding.roundTo != 0.0) (weight / setsToBeUpdated.rounding.roundTo).roundToInt() * setsToBeUpdated.rounding.roundTo
                            else 0.0
                    }

                    Roundings.NO_ROUNDING -> {}
                }
                set.weight = weight
            }
            // Saves every set in the slice, including sets whose weight was not changed.
            setDao.updateSet(set)
        }
    }

    suspend fun updateTm(newMax: UpdateTmData) {
        // A missing "weight" preference reads as "", so kg is used. CUSTOM programs always use kg.
        usePounds =
            preferences.getString("weight", "") == "lb" && newMax.programCategory != ProgramCategory.CUSTOM

        val tm = newMax.tmData
        // The max is saved before the set weights are recomputed.
        tm.weight = newMax.newTm
        tmDao.update(tm)

        coroutineScope {
            getUpdateSets(newMax)
        }
    }

    /**
     * Sets the date of each record to startDate and saves it, on the caller's dispatcher.
     */
    suspend fun updateTmDate(tmsOfAddedProgram: List<ExerciseRecord>, startDate: LocalDate) {
        for (tm in tmsOfAddedProgram) {
            tm.date = startDate
            tmDao.update(tm)
        }
    }
}
