/*
 * Runs cleanUpDays on the program view model's repository inside runInBackground, reading the
 * repository first, outside that block.
 */
package app.programs

import com.allelin.valdaro.ui.programs.ProgramViewModel
import util.runInBackground

class CleanUpOldDaysCoroutine(
    private val viewModel: ProgramViewModel
) {
    suspend fun run() {
        val repository = viewModel.repository
        runInBackground {
            repository.cleanUpDays()
        }
    }
}
