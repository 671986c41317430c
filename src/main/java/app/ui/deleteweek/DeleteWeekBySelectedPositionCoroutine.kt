/*
 * Deletes the week selected in DeleteWeekViewModel from a program. It does this by running
 * DeleteWeekCoroutine on the IO dispatcher with the view model's week deleter.
 */
package app.ui.deleteweek

import app.programs.adder2.DeleteWeekCoroutine
import com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek.DeleteWeekViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteWeekBySelectedPositionCoroutine(
    private val viewModel: DeleteWeekViewModel,
    private val programId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val programWeekDeleter = viewModel.weekDeleter
        val selectedWeek = viewModel.selectedWeek
        // The selected week is raised by one before it is passed on, so a selection of 0 becomes
        // week 1.
        val selectedWeekPlusOne = selectedWeek + 1
        withContext(Dispatchers.IO) {
            DeleteWeekCoroutine(
                this,
                programWeekDeleter,
                programId,
                selectedWeekPlusOne).run()
        }

    }
}
