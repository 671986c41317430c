/*
 * Applies the edit-set dialog's values to the set loaded by setId. It then saves that set alone,
 * or, when updateAll is ticked, hands it to updateSetsForExercise on the IO dispatcher.
 */
package app.diary.viewmodel

import app.diary.data.updateSetsForExercise
import com.allelin.valdaro.ui.diary.DiarySharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEditSetContinuation(
    private val viewModel: DiarySharedViewModel,
    private val setId: Long,
    private val editSetData: EditSetData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.setRepository
        val set = repository.getSetById(setId)
        // Unparseable text becomes zero: "62.5" gives 62.5 and "abc" gives 0.0. Reps parse as
        // integers, so "8.5" gives 0.
        set.weight = editSetData.weight.toDoubleOrNull() ?: 0.0
        set.reps = editSetData.reps.toIntOrNull() ?: 0
        set.isAmrap = editSetData.amrap
        set.isOptional = editSetData.optional
        if (editSetData.updateAll) {
            withContext(Dispatchers.IO) { updateSetsForExercise(repository, set) }
        } else {
            repository.updateSet(set)
        }
    }
}
