package app.customexercises

import app.stats.DeleteProgramSetsByExerciseIdCall
import app.stats.DeleteSetsByExerciseIdCall
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.settings.customExerciseEditor.EditCustomExercisesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes a custom exercise with its logged sets and its program sets, off the main thread. */
class DeleteExerciseBlock(
    private val viewModel: EditCustomExercisesViewModel,
    private val exercise: ExerciseData,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The app's *Call classes are compiled suspend lambdas: they run as the blocks they are.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Order: logged sets, program sets, then the exercise row. If an earlier step throws, the
        // exercise row is kept.
        withContext(Dispatchers.IO, DeleteSetsByExerciseIdCall(viewModel.exerciseSorter, exercise.id, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, DeleteProgramSetsByExerciseIdCall(viewModel.customExerciseSettings, exercise.id, null) as suspend CoroutineScope.() -> Any?)
        // Three separate withContext calls, not one transaction: a failure after the first step
        // leaves that step done.
        withContext(Dispatchers.IO) { viewModel.exerciseRepository.exerciseDao.delete(exercise) }
    }
}
