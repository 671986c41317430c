package app.customexercises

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
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.exerciseSorter.setDao.deleteByExerciseId(exercise.id)
            viewModel.customExerciseSettings.programSetDao.deleteByExerciseId(exercise.id)
            viewModel.exerciseRepository.exerciseDao.delete(exercise)
        }
    }
}
