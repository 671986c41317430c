package app.diary.data

import app.diary.viewmodel.MoveRequest
import concurrency.runInScope

suspend fun DiaryItemMover.moveGroup (movement: MoveRequest) {
    return runInScope {
        processGroupMovement(movement)
    }
}
