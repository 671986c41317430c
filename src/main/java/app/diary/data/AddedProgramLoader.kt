/*
 * Suspending loader that ignores its coroutine scope and returns the workout entry of the day's
 * added program, looked up by that program's id.
 */
package app.diary.data

import app.model.VirtualDay
import app.model.WorkoutEntry
import kotlinx.coroutines.CoroutineScope

class AddedProgramLoader(
    private val repository: DiaryRepository,
    private val virtualDay: VirtualDay
) : suspend (CoroutineScope) -> WorkoutEntry {
    override suspend fun invoke(scope: CoroutineScope): WorkoutEntry =
        repository.addedProgramDao.getAddedProgramById(virtualDay.addedProgramId)
}
