/*
 * Suspends the caller while addExerciseCall writes exerciseData to the view model's
 * exerciseRepository on Dispatchers.Default. run returns only after that call finishes, and any
 * exception it throws reaches the caller.
 */
package app.exercise

import app.stats.addExerciseCall
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.ui.exercisePicker.exerciseAdder.AddExerciseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores a new exercise off the calling thread. */
class AddExerciseCoroutine(
    private val viewModel: AddExerciseViewModel,
    private val exerciseData: ExerciseData
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            addExerciseCall(viewModel.exerciseRepository, exerciseData)
        }
    }
}
