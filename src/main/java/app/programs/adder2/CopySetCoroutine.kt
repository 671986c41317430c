package app.programs.adder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import com.allelin.valdaro.dataModels.ProgramSetData

class CopySetCoroutine(private val repository: QuareRexRepository, private val setToCopy: ProgramSetData) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Count and insert share the lock, so two copies made through it can't read the same count
        // and get one position.
        repository.mutex.withLock {
            //the copy is placed after the last set of the group the original set belongs to.
            val maxPositionDeferred = scope.async {
                repository.programSetDao.countSetsForGroup(setToCopy.programGroupId)
            }

            val target = repository.copySet(setToCopy).apply {
                this.position = maxPositionDeferred.await()+1
            }

            this.repository.programSetDao.insertSet(target)
        }
    }
}
