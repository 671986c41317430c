/*
 * Runs LoadEditableProgramCoroutine with the week repository and sourceId, and publishes the id it
 * returns to the view model's mutableProgramId.
 */
package app.pager.coroutines

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GenerateEditableProgramCoroutine2(
    private val viewModel: QuareRexPagerViewModel,
    private val sourceId: Long
) {
    suspend fun generate() {
        coroutineScope {
            // Awaiting right away makes the load sequential, so the id is published only once the
            // load has finished.
            val id = async { coroutineScope {
                LoadEditableProgramCoroutine(viewModel.weekRepository, sourceId).run()
            }}.await()
            viewModel.mutableProgramId.value = id
        }
    }
}
