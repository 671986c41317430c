/*
 * Appends a set to a program group from a set message, placing it after the group's existing sets,
 * without taking the repository lock.
 */
package app.programs.adder2

import com.allelin.valdaro.dataModels.ProgramSetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import messages.ProgramSetMessage

class AddSetCoroutine(
    private val repository: QuareRexRepository,
    private val groupId: Long,
    private val setMessage: ProgramSetMessage
) {
    suspend fun run(scope: CoroutineScope) {
        val maxPos = scope.async {
            repository.programSetDao.countSetsForGroup(groupId)
        }
        // Weight arrives scaled by 100, so 12550 becomes 125.5; with 2 existing sets the new set
        // gets position 3.
        val set = ProgramSetData(
            setMessage.exercise.id,
            groupId,
            setMessage.weight.toDouble() / 100,
            setMessage.reps,
            setMessage.sets,
            maxPos.await() + 1
        )
        set.isAmrap = setMessage.amrap
        set.additionalWeight = setMessage.additionalWeight
        set.isOptional = setMessage.optional

        repository.programSetDao.insertSet(set)
    }
}
