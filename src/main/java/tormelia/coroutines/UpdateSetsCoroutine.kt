/*
 * Loads the sets to update and the origin program's sets for one exercise in parallel, then passes
 * both lists to processFetchedSets.
 */
package tormelia.coroutines

import app.di.UpdateTmData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun AddedProgramManager.getUpdateSets(tmData: UpdateTmData) = coroutineScope {
    // Both queries start before either await, so they run concurrently, and coroutineScope cancels
    // the other if one fails.
    val setsToUpdate = async { setDao.getSetsByAddedProgramIdAndExerciseIdCoroutine(
        tmData.tmData.lastModified, tmData.tmData.exerciseId ) }
    val originSets = async { tmDao.getOriginProgramSets(
        tmData.programId, tmData.tmData.exerciseId ) }
    processFetchedSets(tmData, setsToUpdate.await(), originSets.await())
}
