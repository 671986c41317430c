/*
 * Runs processGroupMovement for a move request inside a coroutineScope and suspends until it
 * finishes.
 */
package app.diary.data

import app.diary.viewmodel.MoveRequest
import kotlinx.coroutines.coroutineScope as runInScope

suspend fun DiaryItemMover.moveGroup (movement: MoveRequest) {
    return runInScope {
        processGroupMovement(movement)
    }
}
