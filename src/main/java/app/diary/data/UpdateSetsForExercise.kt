/*
 * Copies isAmrap, reps, weight and isOptional from the given set onto each set with the same
 * exerciseId and setGroupId, saving each one with its own update call.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateSetsForExercise(repository: DiaryRepository, data: SetData) {
    val sets = async { repository.setDao.getByExerciseInGroup(data.exerciseId, data.setGroupId) }.await()
    for (setData in sets) {
        setData.isAmrap = data.isAmrap
        setData.reps = data.reps
        setData.weight = data.weight
        setData.isOptional = data.isOptional
        repository.setDao.update(setData)
    }
}
