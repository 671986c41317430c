/*
 * Swaps a group with its same-date neighbour above or below it, depending on the request's
 * direction.
 */
package app.diary.data

import app.diary.viewmodel.MoveRequest
import com.allelin.valdaro.utils.Direction
import kotlinx.coroutines.coroutineScope as runInScope

/**
 * Tries to swap the two groups
 */
suspend fun DiaryItemMover.processGroupMovement (movement: MoveRequest) {
    val groups = groupDao.getGroupsByDate(movement.group.date)
    val temp = groups.find {it.groupId == movement.group.groupId }
    var idx = groups.indexOf(temp)

    try {
        val group1 = temp
        // At either end, e.g. idx 0 moving UP reads groups[-1], the IndexOutOfBoundsException is
        // caught and nothing moves.
        val groupToSwap = if (movement.direction == Direction.UP) groups[idx - 1]
        else groups[idx + 1]

        if (group1 != null)
            runInScope { swapGroupPositions(group1, groupToSwap) }
    }
    catch (e: IndexOutOfBoundsException) {}
}
