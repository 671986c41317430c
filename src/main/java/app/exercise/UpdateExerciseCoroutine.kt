/*
 * Suspends the caller while updateExerciseCall applies exerciseData through the view model's
 * exerciseRepository on Dispatchers.Default. run returns only once that call completes, and an
 * exception thrown there propagates to whoever awaited it.
 */
package app.exercise

import app.stats.updateExerciseCall
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves changes to an existing exercise off the calling thread. */
class UpdateExerciseCoroutine(
    private val viewModel: AddExerciseViewModel,
    private val exerciseData: ExerciseData
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            updateExerciseCall(viewModel.exerciseRepository, exerciseData)
        }
    }
}
