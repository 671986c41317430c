/*
 * Turns a premium-status answer into one boolean for stateSink. A true result passes straight
 * through. A false result counts CUSTOM programs through repository.navigator.groupDao and
 * forwards countPredicate's verdict on that count.
 */
package app.di

import app.stats.GetProgramCountByCategoryCall
import com.allelin.valdaro.dataModels.ProgramCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PremiumProgramCountChecker(
    private val repository: PremiumDialogBuilder,
    private val stateSink: BooleanCallback,
    private val countPredicate: (Int) -> Boolean
) : BooleanResultListener {

    override fun onResult(value: Boolean) {
        if (value) {
            stateSink.onValueChanged(true)
            return
        }
        // Not premium: block until the number of custom programs is known
        runBlocking {
            val count = withContext(Dispatchers.Default) {
                withContext(Dispatchers.Default) {
                    withContext(Dispatchers.Default, GetProgramCountByCategoryCall(repository.navigator.groupDao, ProgramCategory.CUSTOM, null) as suspend CoroutineScope.() -> Int)
                }
            }
            // For example, a predicate of { it < 3 } with a count of 2 sends true.
            stateSink.onValueChanged(countPredicate(count))
        }
    }
}
