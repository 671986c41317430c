/*
 * Runs an edit-in-progress lookup on the week repository on the IO dispatcher and stores the
 * Boolean it returns in the view model's mutableIsComplex.
 */
package app.pager.coroutines

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CheckEditInProgressCoroutine(
    private val viewModel: QuareRexPagerViewModel
) {
    suspend fun check() {
        coroutineScope {
            val found = async { withContext(Dispatchers.IO,
                EditInProgressProgramFoundCoroutine(viewModel.weekRepository, null) as suspend CoroutineScope.() -> Boolean
            )}.await()
            // The value is set only after await returns, so a failed lookup cancels the scope and
            // leaves the old value in place.
            viewModel.mutableIsComplex.value = found
        }
    }
}
