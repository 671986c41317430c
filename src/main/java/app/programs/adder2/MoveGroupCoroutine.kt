/*
 * Passes the group movement request and this scope to ProcessGroupMovementCoroutine, which carries
 * out the move.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope

class MoveGroupCoroutine(private val scope: CoroutineScope,
                   private val repository: ProgramItemMover,
                   private val request: ProgramGroupMovementData) {

    suspend fun run() {
        ProcessGroupMovementCoroutine(repository, request).run(scope)
    }
}
