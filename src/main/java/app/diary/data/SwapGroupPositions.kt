/*
 * Extension on the item mover that swaps the positions of two set groups by running a continuation
 * body on the mover's own dispatcher.
 */
package app.diary.data

import com.allelin.valdaro.dataModels.SetGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun DiaryItemMover.swapGroupPositions(first: SetGroup, second: SetGroup) {
    withContext(dispatcher, SwapGroupPositionsContinuation(this, first, second, null) as suspend CoroutineScope.() -> Unit)
}
