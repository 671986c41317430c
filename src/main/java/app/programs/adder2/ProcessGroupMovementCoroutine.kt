/*
 * Swaps a group with its neighbour in the same day by exchanging their positions, holding the
 * mover's mutex so that overlapping moves cannot interleave their reads and writes.
 */
package app.programs.adder2

import com.allelin.valdaro.utils.Direction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class ProcessGroupMovementCoroutine(
    private val viewModel: ProgramItemMover,
    private val request: ProgramGroupMovementData
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.mutex.withLock {
            // UP targets the lower position, so a group at 3 swaps with the one at 2; any other
            // direction targets 4.
            val swapPosition = if (request.direction == Direction.UP)
                request.group.groupPosition - 1
            else
                request.group.groupPosition + 1

            val groupToSwap = scope.async {
                viewModel.programGroupDao.getGroupForDay(request.dayId, swapPosition)
            }.await()
            // A null lookup result leaves both groups unchanged and saves nothing.
            groupToSwap?.let { swap ->
                val oldCurrentIndex = request.group.groupPosition
                request.group.groupPosition = swap.groupPosition
                swap.groupPosition = oldCurrentIndex
                viewModel.programGroupDao.updateGroups(listOf(request.group, swap))
            }
        }
    }

}
