/*
 * Passes the set movement request and this scope to ProcessSetMovementCoroutine, which carries out
 * the move.
 */
package app.programs.adder2

import kotlinx.coroutines.CoroutineScope

class MoveSetCoroutine(private val scope: CoroutineScope,
                   private val repository: ProgramItemMover,
                   private val request: ProgramSetMovementData) {

    suspend fun run() {
        ProcessSetMovementCoroutine(repository, request).run(scope)
    }
}
