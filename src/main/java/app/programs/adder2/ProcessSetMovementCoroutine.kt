/*
 * Moves a set one place within its group by swapping positions with the adjacent set, under the
 * shared mutex so concurrent moves cannot interleave.
 */
package app.programs.adder2

import com.allelin.valdaro.utils.Direction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class ProcessSetMovementCoroutine(
    private val viewModel: ProgramItemMover,
    private val request: ProgramSetMovementData
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.mutex.withLock {
            // UP swaps with position minus one, so 5 trades with 4; otherwise it trades with 6.
            val swapPosition = if (request.direction == Direction.UP)
                request.set.position - 1
            else
                request.set.position + 1

            val setToSwap = scope.async {
                viewModel.programSetDao.getSetByGroupAndPosition(request.groupId, swapPosition)
            }.await()
            // When no set holds that position, nothing is written.
            setToSwap?.let { swap ->
                val oldCurrentIndex = request.set.position
                request.set.position = swap.position
                swap.position = oldCurrentIndex
                viewModel.programSetDao.updateSets(listOf(request.set, swap))
            }
        }
    }

}
