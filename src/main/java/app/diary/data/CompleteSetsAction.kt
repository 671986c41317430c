/*
 * Clears the listener's selection; yields null and does nothing when no listener is set.
 */
package app.diary.data

import kotlinx.coroutines.CoroutineScope

class CompleteSetsAction(
        private val repository: DiaryRepository
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
            repository.listener?.clearSelection()
}
