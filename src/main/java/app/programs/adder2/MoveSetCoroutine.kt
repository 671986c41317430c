package app.programs.adder2

import kotlinx.coroutines.CoroutineScope

class MoveSetCoroutine(private val scope: CoroutineScope,
                   private val repository: EditorDaos,
                   private val request: ProgramSetMovementData) {

    suspend fun run() {
        ProcessSetMovementCoroutine(repository, request).run()
    }
}
